// Stand-in for Minecraft 1.6.2's Language (obfuscated bjz).
package unnamed;

public class bjz {
	private final String code;
	private final boolean bidi;

	public bjz(String code, String region, String name, boolean bidi) {
		this.code = code;
		this.bidi = bidi;
	}

	public String a() {
		return code;
	}

	public boolean b() {
		return bidi;
	}
}
