/*
 * Callback contract through which GuiFontlist receives checkbox toggles by control id.
 */
package gui;

public interface GuiEventInterface
{
	public void onClick(int id);
	public void onChange(int id,boolean value);
}
