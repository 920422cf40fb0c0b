/*
 * A key-binding control. Clicking inside its 40-wide box sets edit, and the next key passed to
 * onKeyType becomes key, ends editing and is reported to the GuiKeyInterface listener with the
 * control id.
 */
package gui;

import org.lwjgl.input.Keyboard;

import unnamed.ats;
import unnamed.avf;

public class GuiKey extends LootControl {

	public final String Label;
	public int key;
	
	private static final int BOX_WIDTH=40;
	private GuiKeyInterface listener;
	boolean edit=false;
	public GuiKey(int id,String label,int defaultkey, GuiKeyInterface ev){
		super(BOX_WIDTH,15);
		Label=label;
		key=defaultkey;
		this.id=id;
		listener=ev;
	}
    
	public void onMouseClicked(int mouseX, int mouseY, int mouseButton){
		if(mouseX > x && mouseX < x + width &&
				mouseY > y && mouseY < y + height){
			edit=true;
		}
	}
	public void drawBox(int mx, int my) 
	{
		
		avf fr=ats.w().l;
		
  String keyname=Keyboard.getKeyName(key);
  a(x, y, x+BOX_WIDTH, y+height-2, 0xaa555555);
  // While editing, "??" is drawn, but it is still centred using keyname's measure.
  fr.b(edit?"??":keyname, x+BOX_WIDTH/2-fr.a(keyname)/2, y+2, 0xffffffff);
  fr.b(Label, x+BOX_WIDTH+2, y+1, 0xffffffff);
		
	}

	public void onKeyType(char c, int key)
	{
		// Keys typed outside edit mode are ignored. The listener is called without a null check.
		if(edit)
		{
			this.key=key;
			edit=false;
			listener.onKeyChange(id,key);
		}
	}
}
