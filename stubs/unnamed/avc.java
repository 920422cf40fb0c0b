// Stand-in for Minecraft 1.6.2's GuiTextField (obfuscated avc): its text, cursor and focus, and its text drawn.
package unnamed;

public class avc extends avh {
	private final avf font;
	public int b;
	private final int y, width, height;
	private String text = "";
	private int cursor;
	private int maxLength = 32;
	private boolean background = true;
	private boolean focused;
	private boolean enabled = true;
	private boolean canLoseFocus = true;

	public avc(avf font, int x, int y, int width, int height) {
		this.font = font;
		this.b = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void a(String s) {
		text = s.length() > maxLength ? s.substring(0, maxLength) : s;
		cursor = text.length();
	}

	public String b() {
		return text;
	}

	public int h() {
		return cursor;
	}

	public void e(int position) {
		cursor = Math.max(0, Math.min(position, text.length()));
	}

	public void f(int max) {
		maxLength = max;
		if (text.length() > max)
			a(text.substring(0, max));
	}

	public void a(boolean drawBackground) {
		background = drawBackground;
	}

	public void b(boolean focus) {
		focused = focus;
	}

	public void c(boolean enable) {
		enabled = enable;
	}

	public void d(boolean canLose) {
		canLoseFocus = canLose;
	}

	public boolean l() {
		return focused;
	}

	/** Tick: only the cursor blinks. */
	public void a() {
	}

	public void f() {
		font.b(text, background ? b + 4 : b, background ? y + (height - 8) / 2 : y, enabled ? 0xE0E0E0 : 0x707070);
	}

	public boolean a(char c, int key) {
		if (!focused || !enabled)
			return false;
		if (key == 14)
			b(-1);
		else if (key == 203)
			e(cursor - 1);
		else if (key == 205)
			e(cursor + 1);
		else if (c >= ' ' && c != 127 && c != '\u00a7')
			b(String.valueOf(c));
		else
			return false;
		return true;
	}

	public void a(int x, int y, int button) {
		boolean inside = x >= b && x < b + width && y >= this.y && y < this.y + height;
		if (inside || canLoseFocus)
			focused = inside;
	}

	/** Where the n-th word before (n < 0) or after the position starts. */
	public int a(int n, int position, boolean skipSpaces) {
		int i = position;
		for (int k = 0; k < Math.abs(n); k++) {
			if (n < 0) {
				while (i > 0 && text.charAt(i - 1) == ' ')
					i--;
				while (i > 0 && text.charAt(i - 1) != ' ')
					i--;
			} else {
				while (i < text.length() && text.charAt(i) != ' ')
					i++;
				while (i < text.length() && text.charAt(i) == ' ')
					i++;
			}
		}
		return i;
	}

	/** Deletes n characters after the cursor, or before it for n < 0. */
	public void b(int n) {
		int from = Math.max(0, Math.min(cursor, cursor + n));
		int to = Math.min(text.length(), Math.max(cursor, cursor + n));
		text = text.substring(0, from) + text.substring(to);
		cursor = from;
	}

	/** Writes text at the cursor, as much as the maximum length leaves room for. */
	public void b(String s) {
		String add = s.substring(0, Math.min(s.length(), maxLength - text.length()));
		text = text.substring(0, cursor) + add + text.substring(cursor);
		cursor += add.length();
	}

	/** The patched text field's selection by dragging; the plain one has none. */
	public void onMouseMoveorUp(int x, int y, int button) {
	}
}
