// Stand-in for Minecraft's TileEntitySign: a placed sign's place, lines and editable flag.
package unnamed;

public class TileEntitySign {
	public int xCoord, yCoord, zCoord;
	public String[] signText = { "", "", "", "" };
	public int lineBeingEdited = -1;
	private boolean editable = true;

	public TileEntitySign(int x, int y, int z) {
		xCoord = x;
		yCoord = y;
		zCoord = z;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public boolean isEditable() {
		return editable;
	}

	/** Marks the sign changed so that the world saves it: there is no world file here. */
	public void markDirty() {
	}

	public Block getBlockType() {
		return Block.signPost;
	}

	public int getBlockMetadata() {
		return 0;
	}
}
