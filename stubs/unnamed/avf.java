// Stand-in for Minecraft 1.6.2's FontRenderer (obfuscated avf) as the BetterFonts mod patches it: it measures text
// (6 pixels a character, colour codes left out) and keeps the strings drawn in the current frame.
package unnamed;

import apis.LootGame;
import betterfonts.StringCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class avf {
	public static boolean betterFontsEnabled = true;
	public static StringCache stringCache;
	public int a = 9;
	public final List<String> drawn = Collections.synchronizedList(new ArrayList<String>());

	public avf() {
		stringCache = new StringCache();
		LootGame.fontinit(this);
	}

	public int a(String text) {
		return lz.a(text).length() * 6;
	}

	public int b(String text, int x, int y, int color) {
		drawn.add(text);
		return x + a(text);
	}

	/** The unicode font flag: one font serves all here. */
	public void a(boolean unicode) {
	}

	/** The bidirectional text flag: text is kept as it is typed here. */
	public void b(boolean bidi) {
	}
}
