/*
 * Shows the owner's lineSource lines as 12-high rows and stores the clicked row in
 * owner.selectedIndex.
 */
package unnamed;

class SignLineSlot extends awd {

	final GuiSignList owner;

	public SignLineSlot(GuiSignList owner) {
		super(owner.f, owner.listWidth, owner.layoutOffset(2), owner.listTop,
				owner.layoutOffset(9) - owner.layoutOffset(2), 12);

		this.owner = owner;
	}

	@Override
	protected int a() {
		// This adds one extra row past the last line. Clicks on it are ignored and nothing is
		// drawn there.
		return this.owner.lineSource.lines.size() + 1;
	}

	@Override
	protected void a(int slotIndex, boolean doubleClick) {
		if (slotIndex >= this.owner.lineSource.lines.size()) {
			return;
		}

		this.owner.selectedIndex = slotIndex;
	}

	@Override
	protected boolean a(int slotIndex) {
		return slotIndex == this.owner.selectedIndex;
	}

	@Override
	protected int getContentHeight() {
		// Matches the row height passed to super, so 3 lines give 4 rows and a height of 48.
		return this.a() * 12;
	}

	@Override
	protected void b() {
	}

	@Override
	protected void a(int slotIndex, int x, int y, int slotHeight,
			bfn tessellator) {
		if (slotIndex < this.owner.lineSource.lines.size()) {
			this.drawLine(slotIndex, x, y, slotHeight, tessellator);
		}
	}

	private void drawLine(int slotIndex, int x, int y, int slotHeight,
			bfn tessellator) {
		String lineText = (String) this.owner.lineSource.lines.get(slotIndex);
		this.owner.b(this.owner.o, lineText, x + 2, y + 1, 16777215);
	}
}
