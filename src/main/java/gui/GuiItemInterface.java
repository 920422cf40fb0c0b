/*
 * Listener contract for GuiControlBox. A selection carries the control id, the row index and that
 * row's text, while open and close events carry only the id.
 */
package gui;

public interface GuiItemInterface
{
	public void onItemSelected(int id,int index,String item);
	public void onItemOpened(int id);
    public void onItemClosed(int id);
}
