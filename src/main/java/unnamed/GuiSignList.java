package unnamed;

import java.util.List;

// the screen of SignLineSlot: a list of lines to pick one from
public class GuiSignList extends awb
{
    public final GuiSignList lineSource = this;
    public final List lines;
    public int listWidth;
    public int listTop;
    public int selectedIndex = -1;
    private SignLineSlot slot;

    public GuiSignList(List lines)
    {
        this.lines = lines;
    }

    /** the given tenths of the screen's height */
    public int layoutOffset(int tenths)
    {
        // Multiplies before dividing, so tenths are not lost: h=245 with tenths=2 gives 49.
        return this.h * tenths / 10;
    }

    @Override
    public void A_()
    {
        this.listWidth = this.g;
        this.listTop = this.layoutOffset(2);
        // Built only after listWidth and listTop are set.
        this.slot = new SignLineSlot(this);
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        // The list is drawn before super, so what super draws lands on top.
        this.slot.a(mouseX, mouseY, partialTicks);
        super.a(mouseX, mouseY, partialTicks);
    }
}
