// Stand-in for Minecraft 1.6.2's GuiNewChat: the chat's lines (newest first), the sent history and the scrolling.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class avj extends avh {
	protected final ats mc;
	public final List<ato> lines = Collections.synchronizedList(new ArrayList<ato>());
	private final List<String> sent = new ArrayList<String>();
	private int scroll;
	private int counter;

	public avj(ats mc) {
		this.mc = mc;
	}

	public void a(String text) {
		a(text, 0);
	}

	/** Prints a line; one with an id other than 0 replaces the last line of that id. */
	public void a(String text, int id) {
		a(new ato(counter++, text, id));
	}

	protected void a(ato line) {
		synchronized (lines) {
			for (int k = 0; line.c() != 0 && k < lines.size(); k++)
				if (lines.get(k).c() == line.c())
					lines.remove(k--);
			lines.add(0, line);
		}
	}

	public void b(String text) {
		if (sent.isEmpty() || !sent.get(sent.size() - 1).equals(text))
			sent.add(text);
	}

	public List c() {
		return sent;
	}

	public void d() {
		scroll = 0;
	}

	public void b(int lines) {
		scroll = Math.max(0, Math.min(scroll + lines, this.lines.size() - i()));
	}

	/** How many lines the open chat shows. */
	public int i() {
		return 20;
	}

	/** The word under the mouse (display pixels, from the bottom left), or null. */
	public avi a(int mouseX, int mouseY) {
		int scale = mc.d / new awc(mc.u, mc.d, mc.e).a();
		int x = mouseX / scale - 3;
		int row = (mouseY / scale - 40) / mc.l.a;
		if (x < 0 || mouseY / scale < 40 || row >= i() || row + scroll >= lines.size())
			return null;
		int end = 0;
		for (String word : lz.a(lines.get(row + scroll).a()).split(" "))
			if (x < (end += mc.l.a(word + " ")))
				return new avi(word);
		return null;
	}
}
