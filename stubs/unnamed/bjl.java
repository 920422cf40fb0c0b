// Stand-in for Minecraft 1.6.2's ResourceLocation (obfuscated bjl).
package unnamed;

public class bjl {
	private final String path;

	public bjl(String path) {
		this.path = path;
	}

	public String a() {
		return path;
	}
}
