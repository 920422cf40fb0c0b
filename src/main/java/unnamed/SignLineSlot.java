package unnamed;

class SignLineSlot extends GuiSlot {

	final GuiSignList owner;

	public SignLineSlot(GuiSignList par1) {
		super(par1.mc, par1.listWidth, par1.layoutOffset(2), par1.listTop,
				par1.layoutOffset(9) - par1.layoutOffset(2), 12);

		this.owner = par1;
	}

	@Override
	protected int getSize() {
		return this.owner.lineSource.lines.size() + 1;
	}

	@Override
	protected void elementClicked(int slotIndex, boolean par2) {
		if (slotIndex >= this.owner.lineSource.lines.size()) {
			return;
		}

		this.owner.selectedIndex = slotIndex;
	}

	@Override
	protected boolean isSelected(int slotIndex) {
		return slotIndex == this.owner.selectedIndex;
	}

	@Override
	protected int getContentHeight() {
		return this.getSize() * 12;
	}

	@Override
	protected void drawBackground() {
	}

	@Override
	protected void drawSlot(int slotIndex, int par2, int par3, int par4,
			Tessellator par5Tessellator) {
		if (slotIndex < this.owner.lineSource.lines.size()) {
			this.drawLine(slotIndex, par2, par3, par4, par5Tessellator);
		}
	}

	private void drawLine(int slotIndex, int par2, int par3, int par4,
			Tessellator par5Tessellator) {
		String lineText = (String) this.owner.lineSource.lines.get(slotIndex);
		this.owner.drawString(this.owner.fontRenderer, lineText, par2 + 2, par3 + 1, 16777215);
	}
}
