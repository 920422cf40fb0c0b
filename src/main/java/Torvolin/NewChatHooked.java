package Torvolin;

import apis.LootGame;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ats;
import unnamed.avj;

// the chat GUI that every line printed into the chat goes through: filter, 영타 변환, and the last line of each player
public class NewChatHooked extends avj {
	public static boolean ChatHooked = true;
	public static boolean BubbleHooked = true;
	public static HashMap<String, String> lastChat = new HashMap<String, String>();
	public static HashMap<String, Long> lastTime = new HashMap<String, Long>();
	private int count = 0;

	public NewChatHooked(ats mc) {
		super(mc);
	}

	@Override
	public void a(String s, int id) {
		LootModuleManager lm = LootGame.lm;
		String text = s;
		// Filtering runs before the conversion, so listed words match the text as received.
		if (lm.filterChat) {
			for (String word : lm.filterString.split(",")) {
				word = word.trim();
				if (word.length() == 0 || text.indexOf(word) == -1)
					continue;
				// Mode 2 drops the whole line, before it takes a count or a last-chat entry.
				if (lm.filtermod == 2)
					return;
				// Each character is masked: mode 0 turns "dumb" into "****", other modes into
				// spaces.
				text = text.replace(word, word.replaceAll(".", lm.filtermod == 0 ? "*" : " "));
			}
		}
		ChatData line = new ChatData(count++, text, id, false);
		if (text.matches(lm.playerSearch)) {
			Matcher m = Pattern.compile(lm.nameSearch).matcher(text);
			if (m.find()) {
				String msg = text.substring(m.end()).trim();
				// krmod 1 converts every message; otherwise only an all-English one is converted,
				// so "안녕 dkssud" stays.
				if (lm.tokr && (lm.krmod == 1 || LootGame.lk.isAllEnglishString(msg))) {
					msg = LootGame.lk.engconvertKr(msg);
					line.setString(m.group() + (lm.showpk ? " [변환] " : " ") + msg);
					line.transed = true;
				}
				// "<Bob>" is keyed as "Bob".
				String name = m.group().replaceAll("\\W", "");
				lastChat.put(name, msg);
				lastTime.put(name, System.currentTimeMillis());
			}
		}
		a(line);
	}
}
