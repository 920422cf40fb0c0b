/*
 * A flat control with a text label that calls face.onClick(id) when clicked inside it. The
 * constructor fixes its height at 20.
 */
package gui;

import unnamed.ats;

public class GuiBlackButton extends LootControl{
    public GuiBlackButton(int id, int width,String label,GuiEventInterface Interface) {
        super(width,20);
        this.id = id;
        this.label = label;
        face = Interface;
    }

    public String label = "";
    public GuiEventInterface face;
    public void onMouseClicked(int mouseX, int mouseY, int mouseButton) {
       // The bounds are strict, so a click exactly on an edge does not count.
       if(mouseX > x && mouseX < x+width && mouseY >y && mouseY < y+height){
           face.onClick(id);
       }
    }
    public void drawBox(int mx,int my){
        ats mc = ats.w();
        a(x,y,x+width,y+height,0x00000000);
        a(x,y,x+width-4,y+1,0x55AAAAAA);
        a(x,y+22,x+width-4,y+23,0x55AAAAAA);
        // The same strict bounds as the click test decide whether the hover overlay is drawn.
        if(mx > x && mx < x+width && my >y && my < y+height){
            a(x,y,x+width-4,y+height+3,0x33FFFFFF);
        }
        a(mc.l,label,x+width/2,y+5,-1);
    }
}
