// Stand-in for Minecraft 1.6.2's GuiIngame (obfuscated avg): it holds the chat GUI.
package unnamed;

public class avg {
	private avj h;

	public avg(ats mc) {
		h = new avj(mc);
	}

	public avj b() {
		return h;
	}
}
