/*
 * A labelled input control. Its field tf is created only in onTrimd from x, y, width and the
 * label's measure, so setText, setEnable, clicks, key input and drawing all need onTrimd to have
 * run first. Disabled boxes ignore clicks and draw greyed, but onKeyType does not check enable.
 */
package gui;

import org.lwjgl.input.Keyboard;

import unnamed.ats;
import unnamed.avc;
import unnamed.avf;

public class GuiTextBox extends LootControl{

	public avc tf;
	public String label;
	public boolean enable=true;
	public GuiTextBoxInterface inter;
	public GuiTextBox(int id,String Label,int width){
		super(width,11);
		this.label=Label;
		this.id=id;
		// This turns on LWJGL key repeat globally, not only for this box.
		Keyboard.enableRepeatEvents(true);
	}
	public GuiTextBox setText(String s)
	{
		tf.a(s);
		return this;
	}
	public GuiTextBox setEnable(boolean enabled)
	{
		enable=enabled;
		tf.b(false);
		return this;
	}
	public GuiTextBox setInterface(GuiTextBoxInterface listener)
	{
		inter=listener;
		return this;
	}
	public void onTrimd(){
		avf fr=ats.w().l;
		// The field width subtracts x as well. Example: x=10, a label measure of 40 and width 200
		// place the field at x 50 with width 147.
		tf=new avc(fr,x+fr.a(label),y,width-3-x-fr.a(label),9);
		tf.a(false);
	}

	public void onMouseClicked(int mouseX, int mouseY, int mouseButton){
		if(enable)
		tf.a(mouseX,mouseY,mouseButton);
	}
	

	public void drawBox(int mx, int my) {
		tf.f();
		avf fr=ats.w().l;
        fr.b(label,x, y, enable?0xffffffff:0xffaaaaaa);	
		a(fr.a(label)+x+1, width-3, y+9, enable?0xcccccccc:0xccaaaaaa);
	}

	public void onKeyType(char c, int key)
	{
		String s=tf.b();
		tf.a(c,key);
		// The listener is told only when the text differs from before the key, so a key that
		// leaves the text unchanged sends no callback.
		if(inter!=null)
		if(!s.equals(tf.b()))
			inter.onChange(id,this);
	}

}
