/*
 * Receives a GuiKey's id and the LWJGL key code it was set to.
 */
package gui;

public interface GuiKeyInterface
{
	void onKeyChange(int id,int key);
}
