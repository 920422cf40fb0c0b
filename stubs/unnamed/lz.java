// Stand-in for Minecraft 1.6.2's StringUtils (obfuscated lz).
package unnamed;

public class lz {
	/** Strips the colour and format codes. */
	public static String a(String s) {
		return s.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
	}
}
