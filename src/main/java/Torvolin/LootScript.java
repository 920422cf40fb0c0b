package Torvolin;

import apis.LootGame;

import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import unnamed.ats;
import unnamed.aut;

public class LootScript {
	public static boolean startTimer = false;
	/**
	 * Only four names are listed; file, tokr and help are also handled by run().
	 */
	public static String[] commandList = { "@rainbow", "@setfont", "@anti",
			"@fontreset" };

	// Returns SCRIPT_COMPLETE when a command was handled, SCRIPT_UNKNOWN for an unknown command,
	// NOT_SCRIPT when the input is not a command, or a usage message string.
	public Object run(String s) {
		// s must not be null. An empty string is not a command.
		if (s.length() == 0)
			return aut.NOT_SCRIPT;
		if (s.charAt(0) == '@') {
			String script = s.substring(1);
			String[] args = script.split(" ");
			// Happens when everything after '@' is spaces: "@ " gives " ", and " ".split(" ") is
			// an empty array.
			if (args.length == 0)
				return aut.SCRIPT_UNKNOWN;

			if (args[0].equalsIgnoreCase("rainbow")
					&& script.split(" ", 2).length == 2) {

				args = script.split(" ", 2);
				// Colours cycle every seven characters, spaces included: "hi" becomes "&ch&6i".
				char[] colors = { 'c', '6', 'e', 'a', '9', '1', '5' };
				String lasts = "";
				for (int i = 0; i < args[1].length(); i++) {
					lasts += ("&" + colors[i % 7] + args[1].charAt(i));
				}
				send(lasts);
				return aut.SCRIPT_COMPLETE;
			}
			if (args[0].equalsIgnoreCase("setfont")
					&& script.split(" ", 3).length == 3) {
				args = script.split(" ", 3);
				int nfontsize = 0;
				String nfont = args[2];

				try {
					nfontsize = Integer.parseInt(args[1]);
				} catch (NumberFormatException e) {
					return "\u00a7a사용법 : setfont <폰트크기> <폰트이름>";
				}

				// The new font is applied first, then stored and saved.
				LootGame.sc.setDefaultFont(nfont, nfontsize, LootGame.lm.anti);
				LootGame.lm.font = nfont;
				LootGame.lm.fontsize = nfontsize;
				LootGame.lm.configsave();
				return aut.SCRIPT_COMPLETE;
			}
			if (args[0].equalsIgnoreCase("anti")) {
				LootGame.lm.anti = (!LootGame.lm.anti);
				addMessage((LootGame.lm.anti) ? "\u00a7a안티엘리어싱 사용" : "\u00a7c안티엘리어싱 사용안함");
				LootGame.sc.setDefaultFont(LootGame.lm.font,
						LootGame.lm.fontsize, LootGame.lm.anti);
				System.out.println(LootGame.lm.font + ","
						+ LootGame.lm.fontsize + "," + LootGame.lm.anti);
				LootGame.lm.configsave();
				return aut.SCRIPT_COMPLETE;
			}
			if (args[0].equalsIgnoreCase("fontreset")) {
				addMessage("\u00a7a폰트 초기화 완료");
				// Resets to size 15, while setdf uses 14.
				LootGame.sc.setDefaultFont("SansSerif", 15, false);
				LootGame.lm.font = "SansSerif";
				LootGame.lm.fontsize = 15;
				LootGame.lm.anti = false;
				LootGame.lm.configsave();
				return aut.SCRIPT_COMPLETE;
			}
			if (args[0].equalsIgnoreCase("file")) {
				addMessage("\u00a7a파일전송 메뉴를 띄웁니다.");
				final JFrame gd = new JFrame("파일 전송매뉴");
				gd.setResizable(false);
				gd.setLayout(new FlowLayout());
				final JTextField tf = new JTextField(30);
				tf.setEditable(false);

				JButton bt = new JButton("파일 열기");
				bt.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent arg0) {
						FileDialog fd = new FileDialog((Frame) null, "파일 선택",
								FileDialog.LOAD);
						fd.setVisible(true);
						if (fd.getFile() != null) {
							addMessage("파일 선택-" + fd.getFile());
							tf.setText(fd.getDirectory() + fd.getFile());
						} else {
							gd.setVisible(false);
							addMessage("\u00a7c파일전송을 취소합니다.");
						}
					}
				});
				JButton bt2 = new JButton("확인");
				bt2.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent arg0) {
						// An empty path does nothing. Only a file that exists is passed on.
						if (!tf.getText().isEmpty()) {
							File f = new File(tf.getText());
							if (!f.exists()) {
								gd.setVisible(false);
								addMessage("\u00a7c알수없는 파일입니다.");
								return;
							}
							LootGame.sendFileToServer(f);
						}
					}
				});
				gd.add(tf);
				gd.add(bt);
				gd.add(bt2);
				gd.setVisible(true);
				gd.pack();
				return aut.SCRIPT_COMPLETE;
			}
			
			if (args[0].equalsIgnoreCase("tokr")) {
				// The toggle is not saved to the config file here. A krmod other than 0 or 1 shows
				// empty brackets.
				LootGame.lm.tokr = (!LootGame.lm.tokr);

				String mod = "";
				if (LootGame.lm.krmod == 0)
					mod = "영어만 있을경우 변환";
				else if (LootGame.lm.krmod == 1)
					mod = "항상 변환";
				if (LootGame.lm.tokr) {
					addMessage("\u00a7a영타 자동변환 기능 On [" + mod + "]");
				} else {
					addMessage("\u00a7c영타 자동변환 기능 Off [" + mod + "]");
				}
				return aut.SCRIPT_COMPLETE;
			}
		
			// Matches only with no arguments; "@help x" is SCRIPT_UNKNOWN.
			if (args[0].equalsIgnoreCase("help") && (args.length==1)) {
				addMessage("\u00a7arainbow <택스트> : 택스트를 무지게 색으로 바꿔서 올립니다.");
				addMessage("\u00a7asetfont <폰트크기> <폰트이름> : 폰트를 바꿉니다.");
				addMessage("\u00a7aanti : 입력할때마다 사용/사용안함으로 바뀌며 사용시 폰트가 부드러워 집니다. (마크재시작해야함)");
				addMessage("\u00a7afontreset : 폰트를 초기화 합니다.");
				addMessage("\u00a7atokr : 영타를 한글로 변환해주는 기능입니다.");
				addMessage("\u00a7afile : 한글패치+를 지원하는 서버일경우 파일전송 합니다. *구현중");
				
				return aut.SCRIPT_COMPLETE;
			}
			return aut.SCRIPT_UNKNOWN;
		}

		return aut.NOT_SCRIPT;
	}

	public static void send(String s) {
		ats.w().h.b(s);
	}

	public static void addMessage(String s) {
		ats.w().h.a(s);
	}

	/**
	 * Strips only ' ', not tabs. "  ab " gives "ab", and an all-space string gives "".
	 */
	public String trimstring(String s) {
		String st = "";
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) != ' ') {
				st = s.substring(i);
				break;
			}
		}
		for (int i = st.length(); i > 0; i--) {
			if (st.charAt(i - 1) != ' ') {
				st = st.substring(0, i);
				break;
			}
		}
		return st;
	}

}
