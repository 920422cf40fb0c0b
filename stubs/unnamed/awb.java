// Stand-in for Minecraft 1.6.2's GuiScreen (obfuscated awb).
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class awb extends avh {
	public ats f;
	public avf o;
	public int g;
	public int h;
	public List i = new ArrayList();

	/** Called as the screen is displayed: sizes it, then inits it. */
	public void a(ats mc, int width, int height) {
		f = mc;
		o = mc.l;
		g = width;
		h = height;
		i.clear();
		A_();
	}

	public void A_() {
	}

	protected void a(char c, int key) {
		if (key == 1)
			f.a((awb) null);
	}

	protected void a(int x, int y, int button) {
		if (button != 0)
			return;
		for (int k = 0; k < i.size(); k++) {
			auq b = (auq) i.get(k);
			if (b.enabled && x >= b.x && y >= b.y && x < b.x + b.width && y < b.y + b.height)
				a(b);
		}
	}

	/** Mouse moved (button -1) or released. */
	protected void b(int x, int y, int button) {
	}

	protected void a(auq button) {
	}

	/** Draws the screen: the buttons last. */
	public void a(int mouseX, int mouseY, float partial) {
		for (Object b : i)
			((auq) b).draw(o);
	}

	public void b() {
	}

	public void c() {
	}

	/** Handles the mouse event that Mouse reports. */
	public void d() {
		int x = Mouse.getEventX() * g / f.d;
		int y = h - Mouse.getEventY() * h / f.e - 1;
		if (Mouse.getEventButtonState())
			a(x, y, Mouse.getEventButton());
		else
			b(x, y, Mouse.getEventButton());
	}

	/** The dark background. */
	public void e() {
	}

	public boolean f() {
		return true;
	}

	public static boolean p() {
		return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
	}

	/** A confirm screen's answer. */
	public void a(boolean result, int id) {
	}

	public static String getClipboardString() {
		try {
			return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
		} catch (Exception e) {
			return "";
		}
	}
}
