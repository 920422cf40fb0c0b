// Stand-in for Minecraft 1.6.2's Tessellator (obfuscated bfn): nothing is drawn here.
package unnamed;

public class bfn {
	public static final bfn a = new bfn();
}
