// Stand-in for a Minecraft 1.6.2 server with the patch's plugin: it keeps what it receives, sends a chat message back
// as "<name> text", passes a file on as it does chat, answers a tab completion with the names online that begin
// with its last word, and answers the SupportKP payload with packet 0x24 carrying 5.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import Torvolin.transferPacket;

public class StandInServer {
	public final List<ex> received = Collections.synchronizedList(new ArrayList<ex>());
	private final NetHandlerPlayClient client;
	private final String name;

	StandInServer(NetHandlerPlayClient client, String name) {
		this.client = client;
		this.name = name;
		send(new ep());
	}

	void receive(byte[] data) {
		ex packet = ex.read(data);
		received.add(packet);
		if (packet instanceof dj)
			send(new dj("<" + name + "> " + ((dj) packet).text));
		if (packet instanceof transferPacket)
			send(packet);
		if (packet instanceof dk) {
			// the one player online is the one who joined: names are joined by \0
			String word = ((dk) packet).text.substring(((dk) packet).text.lastIndexOf(' ') + 1);
			send(new dk(name.regionMatches(true, 0, word, 0, word.length()) ? name : ""));
		}
		if (packet instanceof dz && ((dz) packet).channel.equals("SupportKP")) {
			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(bytes);
				out.writeByte(0x24);
				out.writeInt(5);
				client.receive(bytes.toByteArray());
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public void send(ex packet) {
		client.receive(ex.write(packet));
	}
}
