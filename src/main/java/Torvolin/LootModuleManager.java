package Torvolin;

import apis.LootGame;
import apis.LootKorean;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Properties;

import unnamed.ats;
import unnamed.avf;

/**
 * Options persisted to kconfig.cfg under ats.w().x_2. Every key written by configsave must be read
 * back by configload, and defaults are repeated in the field initializers, setdf and configload.
 */
public class LootModuleManager {
	public String font = "";
	public int fontsize = 12;
	public boolean anti = false;
	public int indent = 0;
	public String prefix = "";
	public String suffix = "";
	public File configdir = new File(ats.w().x_2, "/");
	public File configfile = new File(ats.w().x_2, "/kconfig.cfg");
	public char[][] hanja;
	public Character[] nowhanja;
	public int infomenu = 0;
	public boolean maxsimple = false;
	/**
	 * Enumerated once, when the manager is constructed.
	 */
	public Font[] allFonts = GraphicsEnvironment.getLocalGraphicsEnvironment()
			.getAllFonts();
	public LootModuleManager instance;
	public int krmod = 0;
	public int filtermod = 0;
	public boolean tokr = false;
	public boolean showpk = true;
	public boolean showchatline = true;
	public boolean useexmenu = false;
	public boolean showoh = true;
	public boolean loadetc = false;
	public boolean filterChat = true;
	public String filterString = "";
	/**
	 * Matches chat lines that begin with a bracketed name and a space, e.g. "<Steve> hi".
	 * nameSearch matches just the "<Steve>" part.
	 */
	public String playerSearch = "^<.*> .*";
	public String nameSearch = "^<.*>";
	public int messageoffset = 2;
	public int messageLeave = 60;
	public int messageMaxlen = 50;
	public boolean useBubble = false;
	public boolean useupdate = false;
	public static boolean usePlugin = false;
	/**
	 * These defaults also appear in setdf and configload; change all three together.
	 */
	public int krkey = 29;
	public int hanjakey = 148;
	public int optionkey = 63;

	public LootModuleManager() {
		// Assigned before init() so the field is already set while init runs.
		instance = this;
		init();
	}

	public void init() {
		if (LootGame.useforge) {
			System.out.println("You are minecraft installed forge!");
		}
		LootGame.init();
	}

	public void updatehanja(char c) {
		ArrayList<Character> l = LootGame.lk.getHanjalist(c);
		// nowhanja stays null when no list exists for c, so readers must check for null.
		nowhanja = ((l == null) ? null : l.toArray(new Character[l.size()]));
	}

	/**
	 * Returns a lowercase 32-digit hex MD5, or "" on any failure.
	 */
	public String getFileHash(File f) {
		String hash = "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			DigestInputStream dis = new DigestInputStream(new FileInputStream(
					f), md);
			byte[] b = new byte[128];
			// The digest stream updates md as it reads, so the buffer contents are not used.
			while (dis.read(b) != -1) {
				// the digest stream updates md with what it reads
			}
			dis.close();
			byte[] mds = md.digest();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < mds.length; i++) {
				// Adding 0x100 keeps the leading zero: byte 0x0A gives 266, which is "10a", and
				// substring(1) leaves "0a".
				sb.append(Integer.toString((mds[i] & 0xff) + 0x100, 16)
						.substring(1));
			}
			hash = sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return hash;
	}

	/**
	 * Key names differ from some field names (infomenu is stored as "isinfomenu", showchatline as
	 * "showChatline"). configload must use the same spellings.
	 */
	public void configsave() {
		Properties p = new Properties();
		p.setProperty("font", font);
		p.setProperty("fontsize", "" + fontsize);
		p.setProperty("anti", "" + anti);
		p.setProperty("indent", "" + indent);
		p.setProperty("prefix", prefix);
		p.setProperty("suffix", suffix);

		// Read through reflection first, so the access to avf.betterFontsEnabled is skipped when
		// avf declares no such field.
		if (isexistField(avf.class, "betterFontsEnabled")) {
			p.setProperty("bfe", "" + avf.betterFontsEnabled);
		}
		p.setProperty("isa", "" + LootKorean.isa);
		p.setProperty("isinfomenu", "" + infomenu);
		p.setProperty("maxsimple", "" + maxsimple);
		p.setProperty("tokr", "" + tokr);
		p.setProperty("showpk", "" + showpk);
		p.setProperty("krmod", "" + krmod);
		p.setProperty("showChatline", "" + showchatline);
		p.setProperty("useexmenu", "" + useexmenu);
		p.setProperty("showoh", "" + showoh);
		p.setProperty("loadetc", "" + loadetc);
		p.setProperty("krkey", "" + krkey);
		p.setProperty("hanjakey", "" + hanjakey);
		p.setProperty("optionkey", "" + optionkey);
		p.setProperty("filterString", filterString);
		p.setProperty("filterChat", "" + filterChat);
		p.setProperty("filtermod", "" + filtermod);
		p.setProperty("playerSearch", "" + playerSearch);
		p.setProperty("nameSearch", "" + nameSearch);
		p.setProperty("messageoffset", "" + messageoffset);
		p.setProperty("messageLeave", "" + messageLeave);
		p.setProperty("messageMaxlen", "" + messageMaxlen);
		p.setProperty("useBubble", "" + useBubble);
		p.setProperty("useupdate", "" + useupdate);
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(new File(ats.w().x_2, "/kconfig.cfg"));
			p.store(fos, "Loot Korean Patch Configuration File");
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * These values differ from the field initializers: fontsize 14 instead of 12, font "SansSerif"
	 * instead of "", and filterChat false instead of true.
	 */
	public void setdf() {
		this.font = "SansSerif";
		this.fontsize = 14;
		this.anti = false;
		this.indent = 0;
		this.prefix = "";
		this.suffix = "";
		if (isexistField(avf.class, "betterFontsEnabled")) {
			avf.betterFontsEnabled = true;
		}
		LootKorean.isa = false;
		infomenu = 0;
		maxsimple = false;
		tokr = false;
		showpk = true;
		krmod = 0;
		useexmenu = false;
		showchatline = true;
		loadetc = false;
		krkey = 29;
		hanjakey = 148;
		optionkey = 63;
		filterChat = false;
		filterString = "";
		filtermod = 0;
		playerSearch = "^<.*> .*";
		nameSearch = "^<.*>";
		messageoffset = 2;
		messageLeave = 60;
		messageMaxlen = 50;
		useBubble = false;
		useupdate = false;
		// Writing immediately replaces whatever file was there, including an unreadable one.
		configsave();
	}


	/**
	 * Sees only fields declared on c itself, private ones included. Inherited fields are not
	 * found.
	 */
	public boolean isexistField(Class c, String fieldname) {
		Field[] fs = c.getDeclaredFields();
		for (int i = 0; i < fs.length; i++) {
			if (fs[i].getName().equals(fieldname))
				return true;
		}
		return false;
	}

	public boolean isexistMethod(Class c, String methodname) {
		Method[] fs = c.getDeclaredMethods();
		for (int i = 0; i < fs.length; i++) {
			if (fs[i].getName().equals(methodname))
				return true;
		}
		return false;
	}

	/**
	 * Returns false without changing anything while avf.stringCache is null.
	 */
	public boolean fontload() {
		if (avf.stringCache == null)
			return false;
		avf.stringCache.setDefaultFont(font, fontsize, anti);
		return true;
	}

	// Loads the config file; on any failure the defaults are restored and saved.
	public boolean configload() {
		try {
			Properties p = new Properties();
			File f = new File(ats.w().x_2, "/kconfig.cfg");
			// When the file is missing, the FileInputStream below throws, and the catch writes a
			// fresh default file.
			if (!f.exists())
				LootGame.initConfigLoaded(false);
			FileInputStream fis = new FileInputStream(f);
			p.load(fis);
			fis.close();
			font = p.getProperty("font", "SansSerif");
			// A non-numeric value throws NumberFormatException, which resets every option to its
			// default, not just this one.
			fontsize = Integer.parseInt(p.getProperty("fontsize", "14"));
			// Only the exact lowercase string "true" enables a flag; "TRUE" or "yes" reads as
			// false.
			anti = p.getProperty("anti", "false").equals("true");
			indent = Integer.parseInt(p.getProperty("indent", "0"));
			prefix = p.getProperty("prefix", "");
			suffix = p.getProperty("suffix", "");

			if (isexistField(avf.class, "betterFontsEnabled")) {
				avf.betterFontsEnabled = p.getProperty("bfe", "true").equals(
						"true");
			}
			LootKorean.isa = p.getProperty("isa", "false").equals("true");
			infomenu = Integer.parseInt(p.getProperty("isinfomenu", "0"));
			maxsimple = p.getProperty("maxsimple", "false").equals("true");
			tokr = p.getProperty("tokr", "false").equals("true");
			showpk = p.getProperty("showpk", "true").equals("true");
			krmod = Integer.parseInt(p.getProperty("krmod", "0"));
			showchatline = p.getProperty("showChatline", "true").equals("true");
			useexmenu = p.getProperty("useexmenu", "false").equals("true");
			showoh = p.getProperty("showoh", "true").equals("true");
			loadetc = p.getProperty("loadetc", "false").equals("true");
			filterChat = p.getProperty("filterChat", "false").equals("true");
			filterString = p.getProperty("filterString", "");
			filtermod = Integer.parseInt(p.getProperty("filtermod", "0"));
			playerSearch = p.getProperty("playerSearch", "^<.*> .*");
			nameSearch = p.getProperty("nameSearch", "^<.*>");
			messageoffset = Integer.parseInt(p.getProperty("messageoffset",
					"2"));
			messageLeave = Integer.parseInt(p.getProperty("messageLeave", "60"));
			messageMaxlen = Integer.parseInt(p.getProperty("messageMaxlen",
					"50"));
			useBubble = p.getProperty("useBubble", "false").equals("true");
			useupdate = p.getProperty("useupdate", "false").equals("true");
			krkey = Integer.parseInt(p.getProperty("krkey", "29"));

			hanjakey = Integer.parseInt(p.getProperty("hanjakey", "148"));
			optionkey = Integer.parseInt(p.getProperty("optionkey", "63"));
			System.out.println("Loaded");
			// Reached only after every value has parsed.
			LootGame.initConfigLoaded(true);
			return true;

		} catch (Exception e) {
			// setdf also saves, so a file that failed to parse is overwritten with defaults.
			this.setdf();
			e.printStackTrace();
		}
		return false;

	}

}
