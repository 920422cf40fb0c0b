// Stand-in for Minecraft 1.6.2's EntityPlayer (obfuscated ue).
package unnamed;

public class ue {
	private final String name;

	public ue(String name) {
		this.name = name;
	}

	public String am() {
		return name;
	}
}
