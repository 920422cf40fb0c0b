// Stand-in for Minecraft 1.6.2's GuiButton (obfuscated auq).
package unnamed;

public class auq extends avh {
	public int g;
	public boolean enabled = true;
	public int x, y, width, height;
	public String text;

	public auq(int id, int x, int y, String text) {
		this(id, x, y, 200, 20, text);
	}

	public auq(int id, int x, int y, int width, int height, String text) {
		this.g = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.text = text;
	}

	void draw(avf font) {
		a(font, text, x + width / 2, y + (height - 8) / 2, enabled ? 0xE0E0E0 : 0xA0A0A0);
	}
}
