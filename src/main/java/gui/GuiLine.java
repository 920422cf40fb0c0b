/*
 * A one-pixel-high control that ignores clicks and fills its full width with the translucent
 * colour 0x55aaaaaa.
 */
package gui;

public class GuiLine extends LootControl
{
    public GuiLine(int width)
    {
        super(width,1);
    }
    public void onMouseClicked(int mouseX, int mouseY, int mouseButton)
    {
         
    }
    @Override
    public void drawBox(int mx,int my)
    {
        a(x,y, x+width,y+height, 0x55aaaaaa);     
    }
}
