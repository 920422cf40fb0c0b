package unnamed;

class SignLineSlot extends awd {

	final GuiSignList owner;

	public SignLineSlot(GuiSignList par1) {
		super(par1.f, par1.listWidth, par1.layoutOffset(2), par1.listTop,
				par1.layoutOffset(9) - par1.layoutOffset(2), 12);

		this.owner = par1;
	}

	@Override
	protected int a() {
		return this.owner.lineSource.lines.size() + 1;
	}

	@Override
	protected void a(int slotIndex, boolean par2) {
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
		return this.a() * 12;
	}

	@Override
	protected void b() {
	}

	@Override
	protected void a(int slotIndex, int par2, int par3, int par4,
			bfn par5Tessellator) {
		if (slotIndex < this.owner.lineSource.lines.size()) {
			this.drawLine(slotIndex, par2, par3, par4, par5Tessellator);
		}
	}

	private void drawLine(int slotIndex, int par2, int par3, int par4,
			bfn par5Tessellator) {
		String lineText = (String) this.owner.lineSource.lines.get(slotIndex);
		this.owner.b(this.owner.o, lineText, par2 + 2, par3 + 1, 16777215);
	}
}
