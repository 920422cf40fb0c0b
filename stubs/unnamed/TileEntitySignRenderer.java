// Stand-in for Minecraft's TileEntitySignRenderer: draws a sign's four lines, the edited one between > and <.
package unnamed;

public class TileEntitySignRenderer {
	public static final TileEntitySignRenderer instance = new TileEntitySignRenderer();

	public void renderTileEntityAt(TileEntitySign sign, double x, double y, double z, float partial) {
		avf font = ats.w().l;
		for (int k = 0; k < 4; k++) {
			String line = k == sign.lineBeingEdited ? "> " + sign.signText[k] + " <" : sign.signText[k];
			font.b(line, -font.a(line) / 2, k * 10 - 20, 0);
		}
	}
}
