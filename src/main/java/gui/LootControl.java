/*
 * The abstract base for this package's controls. Each control has an id, a position x,y set by its
 * owner, a fixed height and a mutable width, and must implement click handling and drawing. Key
 * typing, mouse movement and onTrimd are empty hooks, and GuiTextBox overrides onTrimd to build
 * its field after placement.
 */
package gui;

import unnamed.avh;

public abstract class LootControl extends avh
{
	public int id;
	public int x,y;
	public final int height;
	public int width;
	/**
	 * Width starts at 0 here until the owner sets it.
	 */
	public LootControl(int height)
	{
		this.height=height;
		this.width=0;
	}
	public LootControl(int width, int height)
	{
		this.height=height;
		this.width=width;
	}
	public abstract void onMouseClicked(int mouseX, int mouseY, int mouseButton);

	public abstract void drawBox(int mouseX, int mouseY);

	public void onMouseMove(int mx, int my){
	}
	public void onKeyType(char c, int key)
	{
	}
	/**
	 * init when trimed.
	 */
	public void onTrimd()
	{
		
	}
}
