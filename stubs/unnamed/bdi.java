// Stand-in for Minecraft 1.6.2's EntityClientPlayerMP: the player of this client.
package unnamed;

public class bdi extends ue {
	public NetHandlerPlayClient a;

	public bdi(NetHandlerPlayClient connection, String name) {
		super(name);
		a = connection;
	}

	/** Adds a line to the chat. */
	public void a(String text) {
		ats.w().r.b().a(text);
	}

	/** Sends a chat message to the server. */
	public void b(String text) {
		a.c(new dj(text));
	}
}
