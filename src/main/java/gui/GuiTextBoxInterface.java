/*
 * Listener told the id and the GuiTextBox whose text changed after a key.
 */
package gui;

public  interface GuiTextBoxInterface
{
	void onChange(int id,GuiTextBox t);
}
