// Stand-in launcher for Minecraft 1.6.2's client: it makes the game with a game folder (its FontRenderer loads the
// patch), shows the main menu and prints its frame, joins a world on the stand-in server, then reads lines from
// standard input as the keyboard and mouse, and after each line draws one frame and prints what it shows.
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Start {
	/** The US layout from key code 2 on, plain and with shift. */
	private static final String KEYS = "1234567890-=\0\0qwertyuiop[]\0\0asdfghjkl;'`\0\\zxcvbnm,./";
	private static final String SHIFTED = "!@#$%^&*()_+\0\0QWERTYUIOP{}\0\0ASDFGHJKL:\"~\0|ZXCVBNM<>?";
	public static ats mc;
	private static int mouseX, mouseY;
	private static final Set<ato> printed = Collections.newSetFromMap(new IdentityHashMap<ato, Boolean>());
	private static int serverSeen;

	public static void main(String[] args) throws Exception {
		boot(new File(args.length > 0 ? args[0] : "run"), args.length > 1 ? args[1] : "Player");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;)
			System.out.print(line(line));
		System.exit(0);
	}

	public static ats boot(File gameDir, String name) throws InterruptedException {
		System.out.print(menu(gameDir));
		return join(name);
	}

	/** Makes the game and shows the main menu, then tells the frame it shows. */
	public static String menu(File gameDir) throws InterruptedException {
		mc = new ats(gameDir);
		mc.a(new blq());
		ticks(20);
		return frame();
	}

	public static ats join(String name) throws InterruptedException {
		mc.join(name);
		ticks(20);
		return mc;
	}

	/** Runs the game for a number of ticks of 50 ms. */
	public static void ticks(int n) throws InterruptedException {
		for (int k = 0; k < n; k++) {
			mc.tick();
			Thread.sleep(50);
		}
	}

	/** Takes one line of input, a frame drawn after each key as the game runs on, then says what a frame shows. */
	public static String line(String line) {
		for (int k = 0; k < line.length(); k++) {
			int end = line.indexOf('}', k);
			if (line.charAt(k) == '{' && end > k) {
				command(line.substring(k + 1, end).split(" "));
				k = end;
			} else
				type(line.charAt(k));
			mc.frame(mouseX, mouseY);
		}
		mc.tick();
		return frame();
	}

	private static void type(char c) {
		int i = KEYS.indexOf(c);
		boolean shift = i < 0 && SHIFTED.indexOf(c) >= 0;
		int key = c == ' ' ? 57 : shift ? SHIFTED.indexOf(c) + 2 : i >= 0 ? i + 2 : 0;
		if (c < 128 && Character.isLetter(c) && (Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157)))
			c = (char) (Character.toLowerCase(c) - 'a' + 1);
		boolean held = Keyboard.isKeyDown(42);
		Keyboard.setKeyDown(42, shift || held);
		press(key, c);
		Keyboard.setKeyDown(key, false);
		Keyboard.setKeyDown(42, held);
	}

	private static void press(int key, char c) {
		Keyboard.setKeyDown(key, true);
		if (mc.n != null)
			mc.n.a(c, key);
		else if (key == 20)
			mc.a(new aut());
	}

	private static void command(String[] word) {
		String name = word[0];
		if (name.equals("click")) {
			mouse(Integer.parseInt(word[1]), Integer.parseInt(word[2]), 0, true);
			mc.frame(mouseX, mouseY);
			mouse(mouseX, mouseY, 0, false);
		} else if (name.equals("drag")) {
			mouse(Integer.parseInt(word[1]), Integer.parseInt(word[2]), 0, true);
			mouse(Integer.parseInt(word[3]), Integer.parseInt(word[4]), -1, false);
			mouse(mouseX, mouseY, 0, false);
		} else if (name.equals("sign"))
			mc.a(new GuiEditSign(new TileEntitySign(0, 64, 0)));
		else {
			// {NAME} presses and lets go, {+NAME} only presses, {-NAME} only lets go
			int key = Keyboard.getKeyIndex(name.replaceFirst("^[+-]", ""));
			if (!name.startsWith("-"))
				press(key, '\0');
			if (!name.startsWith("+"))
				Keyboard.setKeyDown(key, false);
		}
	}

	/** A mouse event at a point of the screen's coordinates. */
	private static void mouse(int x, int y, int button, boolean down) {
		awc scaled = new awc(mc.u, mc.d, mc.e);
		mouseX = x;
		mouseY = y;
		Mouse.setEvent(x * mc.d / scaled.a(), (scaled.b() - 1 - y) * mc.e / scaled.b(), button, down, 0);
		if (mc.n != null)
			mc.n.d();
	}

	/** Draws a frame and tells the open screen, the text drawn, the new chat lines and what the server received. */
	public static String frame() {
		mc.frame(mouseX, mouseY);
		StringBuilder out = new StringBuilder("screen: " + (mc.n == null ? "none" : mc.n.getClass().getName()) + "\n");
		synchronized (mc.l.drawn) {
			out.append("drawn: ").append(String.join(" | ", mc.l.drawn)).append('\n');
		}
		List<ato> lines = mc.r.b().lines;
		synchronized (lines) {
			for (int k = lines.size() - 1; k >= 0; k--)
				if (printed.add(lines.get(k)))
					out.append("chat: ").append(lines.get(k).a()).append('\n');
		}
		List<ex> received = mc.getNetHandler() == null ? new ArrayList<ex>() : mc.getNetHandler().server.received;
		for (; serverSeen < received.size(); serverSeen++)
			out.append("server received: ").append(received.get(serverSeen)).append('\n');
		return out.toString();
	}
}
