// Stand-in for Minecraft 1.6.2's ChatClickData (obfuscated avi): the clicked word, and the link it makes.
package unnamed;

import java.net.URI;

public class avi {
	private final String text;

	public avi(String text) {
		this.text = text;
	}

	public String f() {
		return text;
	}

	public URI g() {
		if (!text.matches("(?i)(https?://)?[-\\w]+(\\.[-\\w]+)+(/\\S*)?"))
			return null;
		return URI.create(text.toLowerCase().startsWith("http") ? text : "http://" + text);
	}
}
