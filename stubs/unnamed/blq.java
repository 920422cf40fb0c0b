// Stand-in for Minecraft 1.6.2's main menu (obfuscated blq).
package unnamed;

public class blq extends awb {
	@Override
	public void a(int mouseX, int mouseY, float partial) {
		a(o, "Minecraft 1.6.2", g / 2, 30, 0xFFFFFF);
		super.a(mouseX, mouseY, partial);
	}
}
