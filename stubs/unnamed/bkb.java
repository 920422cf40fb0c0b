// Stand-in for Minecraft 1.6.2's LanguageManager: the language in use.
package unnamed;

public class bkb {
	private bjz current = new bjz("en_US", "US", "English", false);

	public void a(bjz language) {
		current = language;
	}

	/** Whether the language needs the unicode font: any but English here. */
	public boolean a() {
		return !current.a().startsWith("en_");
	}

	public boolean b() {
		return current.b();
	}
}
