// Stand-in for LWJGL 2's Keyboard: key codes and names, and the key state that the host sets.
package org.lwjgl.input;

public class Keyboard {
	public static final int KEY_LSHIFT = 42;
	public static final int KEY_RSHIFT = 54;
	private static final String[] names = new String[256];
	private static final boolean[] down = new boolean[256];

	static {
		name(1, "ESCAPE 1 2 3 4 5 6 7 8 9 0 MINUS EQUALS BACK TAB Q W E R T Y U I O P LBRACKET RBRACKET RETURN LCONTROL"
				+ " A S D F G H J K L SEMICOLON APOSTROPHE GRAVE LSHIFT BACKSLASH Z X C V B N M COMMA PERIOD SLASH RSHIFT"
				+ " MULTIPLY LMENU SPACE CAPITAL F1 F2 F3 F4 F5 F6 F7 F8 F9 F10");
		name(87, "F11 F12");
		name(148, "KANJI");
		name(156, "NUMPADENTER RCONTROL");
		name(199, "HOME UP PRIOR");
		name(203, "LEFT");
		name(205, "RIGHT");
		name(207, "END DOWN NEXT INSERT DELETE");
	}

	private static void name(int first, String list) {
		for (String n : list.split(" "))
			names[first++] = n;
	}

	/** Key repeat only matters to a real keyboard: the host sends each key once. */
	public static void enableRepeatEvents(boolean enable) {
	}

	public static String getKeyName(int key) {
		return names[key];
	}

	public static int getKeyIndex(String name) {
		for (int i = 0; i < names.length; i++)
			if (name.equals(names[i]))
				return i;
		return 0;
	}

	public static boolean isKeyDown(int key) {
		return down[key];
	}

	/** Called by the host as a key goes down or up. */
	public static void setKeyDown(int key, boolean isDown) {
		down[key] = isDown;
	}
}
