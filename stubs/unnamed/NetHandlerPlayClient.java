// Stand-in for Minecraft 1.6.2's client connection: packets go to the stand-in server as bytes, and the bytes that
// come back are made into packets from their id and processed on the next tick, as the client does.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NetHandlerPlayClient {
	private final ats mc;
	private final String name;
	public final StandInServer server;
	private final List<byte[]> incoming = new ArrayList<byte[]>();

	public NetHandlerPlayClient(ats mc, String name) {
		this.mc = mc;
		this.name = name;
		this.server = new StandInServer(this, name);
	}

	/** Sends a packet. */
	public void c(ex packet) {
		server.receive(ex.write(packet));
	}

	synchronized void receive(byte[] data) {
		incoming.add(data);
	}

	public void processIncoming() {
		List<byte[]> now;
		synchronized (this) {
			now = new ArrayList<byte[]>(incoming);
			incoming.clear();
		}
		for (byte[] data : now)
			ex.read(data).a(this);
	}

	/** The login: the world is joined and the player made. */
	public void a(ep login) {
		mc.h = new bdi(this, name);
		mc.a((awb) null);
	}

	public void a(dj chat) {
		mc.r.b().a(chat.text);
	}

	/** The names that complete the chat's last word go to the chat screen. */
	public void a(dk completion) {
		if (mc.n instanceof aut)
			((aut) mc.n).a(completion.text.split("\0"));
	}
}
