// Small working replacement for the BetterFonts mod's StringCache: picks the AWT font that text is drawn with.
package betterfonts;

import java.awt.Font;

public class StringCache {
	public Font font = new Font("SansSerif", Font.PLAIN, 15);
	public boolean antiAlias;

	public void setDefaultFont(String name, int size, boolean antiAlias) {
		this.font = new Font(name, Font.PLAIN, size);
		this.antiAlias = antiAlias;
	}
}
