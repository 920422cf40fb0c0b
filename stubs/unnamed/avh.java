// Stand-in for Minecraft 1.6.2's Gui (obfuscated avh): there is no display, so only text is drawn, through the FontRenderer.
package unnamed;

public class avh {
	/** Fills a rectangle. */
	public static void a(int x1, int y1, int x2, int y2, int color) {
	}

	/** Centred text. */
	public void a(avf font, String text, int x, int y, int color) {
		font.b(text, x - font.a(text) / 2, y, color);
	}

	public void b(avf font, String text, int x, int y, int color) {
		font.b(text, x, y, color);
	}

	/** Draws part of the bound texture. */
	public void b(int x, int y, int u, int v, int width, int height) {
	}

	/** Horizontal line. */
	public void a(int x1, int x2, int y, int color) {
	}

	/** Vertical line. */
	public void b(int x, int y1, int y2, int color) {
	}
}
