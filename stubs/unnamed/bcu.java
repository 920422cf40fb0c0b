// Stand-in for Minecraft 1.6.2's GuiConfirmOpenLink (obfuscated bcu): Yes or No goes back to the parent screen.
package unnamed;

public class bcu extends awb {
	private final awb parent;
	private final String link;
	private final int id;

	public bcu(awb parent, String link, int id, boolean trusted) {
		this.parent = parent;
		this.link = link;
		this.id = id;
	}

	@Override
	public void A_() {
		i.add(new auq(0, g / 2 - 155, h / 6 + 96, 150, 20, "Yes"));
		i.add(new auq(1, g / 2 + 5, h / 6 + 96, 150, 20, "No"));
	}

	@Override
	protected void a(auq button) {
		parent.a(button.g == 0, id);
	}

	@Override
	public void a(int mouseX, int mouseY, float partial) {
		a(o, "Open this link?", g / 2, 70, 0xFFFFFF);
		a(o, link, g / 2, 90, 0xFFFFFF);
		super.a(mouseX, mouseY, partial);
	}
}
