// Stand-in for Minecraft 1.6.2's ScaledResolution (obfuscated awc): the GUI scale that fits the display.
package unnamed;

public class awc {
	private final int width, height;

	public awc(aul settings, int displayWidth, int displayHeight) {
		int scale = 1;
		while (displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240)
			scale++;
		width = displayWidth / scale;
		height = displayHeight / scale;
	}

	public int a() {
		return width;
	}

	public int b() {
		return height;
	}
}
