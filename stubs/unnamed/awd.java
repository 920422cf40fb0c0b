// Stand-in for Minecraft 1.6.2's GuiSlot (obfuscated awd): a list of slots that draws them and, while the mouse
// button is held, takes a click on one.
package unnamed;

import org.lwjgl.input.Mouse;

public abstract class awd {
	protected final int width, top, bottom, slotHeight;
	private boolean held;

	public awd(ats mc, int width, int height, int top, int bottom, int slotHeight) {
		this.width = width;
		this.top = top;
		this.bottom = bottom;
		this.slotHeight = slotHeight;
	}

	protected abstract int a();

	protected abstract void a(int index, boolean doubleClick);

	protected abstract boolean a(int index);

	protected abstract void b();

	protected abstract void a(int index, int x, int y, int slotHeight, bfn tessellator);

	protected int getContentHeight() {
		return a() * slotHeight;
	}

	/** The ids of the scroll buttons: this list does not scroll. */
	public void d(int up, int down) {
	}

	public void a(int mouseX, int mouseY, float partial) {
		int left = width / 2 - 110;
		int index = (mouseY - top - 4) / slotHeight;
		if (Mouse.isButtonDown(0) && !held && mouseX >= left && mouseX <= left + 220 && mouseY >= top + 4
				&& mouseY <= bottom && index < a())
			a(index, false);
		held = Mouse.isButtonDown(0);
		b();
		for (int k = 0; k < a() && top + 4 + (k + 1) * slotHeight <= bottom; k++)
			a(k, left + 2, top + 4 + k * slotHeight, slotHeight - 4, bfn.a);
	}
}
