// Stand-in for LWJGL 2's Mouse: the position and the event that the host sets, in display pixels (origin bottom left).
package org.lwjgl.input;

public class Mouse {
	private static int x, y, button = -1, wheel;
	private static boolean state;
	private static final boolean[] down = new boolean[3];

	/** Called by the host for each mouse event: button -1 is a move or a wheel turn. */
	public static void setEvent(int eventX, int eventY, int eventButton, boolean buttonState, int dWheel) {
		x = eventX;
		y = eventY;
		button = eventButton;
		state = buttonState;
		wheel = dWheel;
		if (eventButton >= 0)
			down[eventButton] = buttonState;
	}

	public static int getEventX() {
		return x;
	}

	public static int getEventY() {
		return y;
	}

	public static int getX() {
		return x;
	}

	public static int getY() {
		return y;
	}

	public static int getEventButton() {
		return button;
	}

	public static boolean getEventButtonState() {
		return state;
	}

	public static int getEventDWheel() {
		return wheel;
	}

	public static boolean isButtonDown(int b) {
		return down[b];
	}
}
