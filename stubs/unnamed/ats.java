// Stand-in for Minecraft 1.6.2's Minecraft (obfuscated ats): the client's state, its screens, its tick and its frame.
package unnamed;

import java.io.File;

public class ats {
	private static ats instance;
	public avf l;
	public bdi h;
	public avg r;
	public aul u = new aul();
	public awb n;
	public int d = 854;
	public int e = 480;
	public File x_2;
	private final bim textures = new bim();
	private final bkb languages = new bkb();
	private NetHandlerPlayClient net;

	public ats(File gameDir) {
		instance = this;
		x_2 = gameDir;
		gameDir.mkdirs();
		r = new avg(this);
		l = new avf();
	}

	public static ats w() {
		return instance;
	}

	public bim J() {
		return textures;
	}

	public bkb M() {
		return languages;
	}

	/** Displays a screen, or closes the open one for null. */
	public void a(awb screen) {
		if (n != null)
			n.b();
		n = screen;
		if (screen != null) {
			awc scaled = new awc(u, d, e);
			screen.a(this, scaled.a(), scaled.b());
		}
	}

	/** Reloads the resources: textures are read again when next bound. */
	public void a() {
		textures.clear();
	}

	/** Client-side commands: the plain client has none. */
	public boolean b(String command) {
		return false;
	}

	public NetHandlerPlayClient getNetHandler() {
		return net;
	}

	/** Connects to the stand-in server, which logs the player in on the next tick. */
	public void join(String name) {
		net = new NetHandlerPlayClient(this, name);
	}

	public void tick() {
		if (net != null)
			net.processIncoming();
		if (n != null)
			n.c();
	}

	/** Draws one frame: the player, then the open screen. */
	public void frame(int mouseX, int mouseY) {
		l.drawn.clear();
		if (h != null)
			bgi.a.a(h, 1.0F);
		if (n != null)
			n.a(mouseX, mouseY, 1.0F);
	}
}
