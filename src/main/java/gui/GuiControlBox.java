/*
 * A selectable-list control: a box shows the chosen entry, and a 20-pixel toggle square to its
 * right opens or closes the showlist entries. Clicks either flip isshow or, while the list is
 * open, pick the row under the pointer, store it in selected and close the list. Both outcomes are
 * reported to the optional GuiItemInterface. drawBox paints only the box and the label, so an
 * owner must call drawItems itself to paint the open rows.
 */
package gui;

import java.util.List;

import org.lwjgl.opengl.GL11;

import unnamed.ats;
import unnamed.bjl;

public class GuiControlBox extends LootControl
{
	public String label="";
	public List<String> showlist;
	public String selected;	
	public boolean isshow;
	public int offset=0;
	public bjl loc=new bjl("kp/icons.png");
	public GuiItemInterface gs;
	public GuiControlBox(int parid,int parwidth,List<String> parshowlist,int def)
	{
		super(parwidth,20);
		id=parid;
		showlist=parshowlist;
		// def must be a valid index into parshowlist, or get throws.
		selected=showlist.get(def)+"";
	}
	public GuiControlBox setLabel(String s)
	{
		label=s;
		// offset is the label's measure from ats.w().l.a plus one. Every hit test and draw
		// position is shifted right by it, and drawBox draws the label only while it is positive.
		offset=ats.w().l.a(s)+1;
		return this;
	}
	public GuiControlBox setInterface(GuiItemInterface in)
	{
		gs=in;
		return this;
	}
	public void onMouseClicked(int mouseX,int mouseY,int mouseButton)
	{
		  if(isshow)
		  {
			 
			  // While the list is open, its rows are 18 high and start 20 below y, with strict
			  // bounds. Example: with y=50, a click at mouseY=95 gives (95-50-20)/18 = 1, the
			  // second entry.
			  if(mouseX>offset+x&&mouseX<offset+x+width&&mouseY>y+20&&mouseY<y+20+showlist.size()*18)
			  {
				  selected=showlist.get((mouseY-y-20)/18)+"";
				  isshow=false; 
				  if(gs!=null)
				  {
					  gs.onItemSelected(id,(mouseY-y-20)/18,selected);
					  gs.onItemClosed(id);
				  }
			  }
		  }
		  // This runs even after a row was picked, but it checks a separate band that is only the
		  // box's own 20-pixel height.
		  if(mouseX>offset+x+width&&mouseX<offset+x+width+20&&mouseY>y&&mouseY<y+20)
		  {
			  isshow=!isshow;
			  if(isshow)
			  {
				  if(gs!=null)
				  gs.onItemOpened(id);
			  }
			  else{
				  if(gs!=null)
				  gs.onItemClosed(id);
			  }
		  }
	}
	@Override
	public void drawBox(int mx, int my)
	{
		ats mc=ats.w();
		mc.J().a(loc);
		 GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		 b(offset+x,y, 0, 0, width /2,20-1);
	     b(offset+x+width /2,y, 128 - width / 2, 0, width / 2, 20-1);
	     b(offset+x+width -1, y, 0, 19, 10, 20);
	     b(offset+x+width +10-1, y, 128 - 10, 19, 128, 20);
	     if(!isshow)
	     {
		     b(offset+x+width +10/2-1, y+6, 132, 6, 15, 7);
	     }
	     else
	     {
	    	 b(offset+x+width +10/2-1, y+6, 149, 4, 15, 7);
	     }
	     a(mc.l,selected,offset+x+width/2,y+4,0xffffffff);
	     if(offset>0)
	     {
	    	 mc.l.b(label,x,y+20/2-16/2, 0xffffffff);
	     }
	}
	public void drawItems()
	{
		ats mc=ats.w();
		
		for(int i=0;i<showlist.size();i++)
		{
			drawItem(mc,showlist.get(i)+"",x,y+(i+1)*18);
		}
		
	}
	public void drawItem(ats mc,String s,int x,int y)
	{
		mc.J().a(loc);
		 GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		 b(offset+x,y, 0, 0, width /2,20-1);
	     b(offset+x+width /2,y, 128 - width / 2, 0, width / 2, 20-1);
	     a(mc.l,s,offset+x+width/2,y+4,0xffffffff);
	}
	
}
