/*
 * Subclass of awb that declares no members of its own.
 */
package gui;

import unnamed.awb;

public class GuiMemo extends awb
{
}
