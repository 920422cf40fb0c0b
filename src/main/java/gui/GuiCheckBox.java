/*
 * A labelled check box that toggles on click and reports the new state through gs.onChange(id,
 * checked). When disabled, it ignores clicks and draws its label with a different color value.
 */
package gui;

import org.lwjgl.opengl.GL11;

import unnamed.ats;
import unnamed.bjl;

public class GuiCheckBox extends LootControl {
    public String label;
    public boolean checked;
    public GuiEventInterface gs;
    public boolean enable = true;
    public GuiCheckBox(int id,int posX, int posY, String text, boolean isChecked, GuiEventInterface listener) {
        super(ats.w().l.a(text), 13);
        this.id = id;
        x = posX;
        y = posY;
        label = text;
        checked = isChecked;
        gs = listener;
    }
    public GuiCheckBox setEnable(boolean enable){
        this.enable = enable;
        return this;
    }
    public void onMouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Only the 10 by 10 box at x,y responds, not the label. checked flips before the listener
        // runs, so the listener receives the new state.
        if(mouseX>x&&mouseX<x+10&&mouseY>y&&mouseY<y+10&&enable) {
            checked = !checked;
            gs.onChange(id, checked);
        }
    }
    public bjl loc = new bjl("kp/icons.png");
    public void drawBox(int mx, int my){
        ats mc = ats.w();
        mc.J().a(loc);
        GL11.glColor4f(1f, 1f, 1f, 1.0F);
        if (!checked) {
            b(x,y, 1, 40, 10, 10);
        }else {
            // The icon region drawn from loc is chosen by checked, with the checked one one pixel
            // larger.
            b(x,y, 12, 40, 11, 11);
        }
        mc.l.b(label,x + 12, y,enable?0xFFFFFFFF:0xFF999999);
    }
}
