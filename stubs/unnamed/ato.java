// Stand-in for Minecraft 1.6.2's ChatLine (obfuscated ato).
package unnamed;

public class ato {
	private final int counter;
	private final String text;
	private final int id;

	public ato(int counter, String text, int id) {
		this.counter = counter;
		this.text = text;
		this.id = id;
	}

	public String a() {
		return text;
	}

	public int b() {
		return counter;
	}

	public int c() {
		return id;
	}
}
