// Stand-in for Minecraft's ChatAllowedCharacters: the characters a sign takes (printable ASCII here).
package unnamed;

public class CharFilter {
	public static final String allowedCharacters;

	static {
		StringBuilder s = new StringBuilder();
		for (char c = ' '; c < 127; c++)
			s.append(c);
		allowedCharacters = s.toString();
	}
}
