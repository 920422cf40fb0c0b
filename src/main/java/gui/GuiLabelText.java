/*
 * A text control that ignores clicks and draws label left-aligned at x, centred on x+width/2, or
 * right-aligned against x+width, depending on align.
 */
package gui;

import unnamed.ats;

public class GuiLabelText extends LootControl
{
	public String label;
	public int color;
	public String align="center";
	public GuiLabelText(String text,int color,String align,int width)
	{
		super(width,ats.w().l.a+1);
		// A null align becomes "left". The field's "center" default is always overwritten here.
		this.align=align==null?"left":align;
		this.label=text;
		this.color=color;		
	}

	@Override
	public void onMouseClicked(int mouseX, int mouseY, int mouseButton)
	{
		
	}

	@Override
	public void drawBox(int mx, int my)
	{
		ats mc=ats.w();
		if(align.equals("left"))
		mc.l.b(label,x,y,color);
		else if(align.equals("center"))
		a(mc.l,label,x+width/2,y,color);
		else if(align.equals("right"))
			mc.l.b(label,x+width-(mc.l.a(label)),y,color);
		else
		{
			// Any other align value is rewritten to "left" on the first draw, so later draws take
			// the first branch.
			align="left";
			mc.l.b(label,x,y,color);
		}
	}

}
