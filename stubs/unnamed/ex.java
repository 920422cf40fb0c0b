// Stand-in for Minecraft 1.6.2's Packet (obfuscated ex): the tables of packet ids and classes, and packets written as
// their id then their data, and made again from their id.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ex {
	public static ll l = new ll();
	private static Map a = new HashMap();

	static {
		map(1, ep.class);
		map(3, dj.class);
		map(130, C12PacketUpdateSign.class);
		map(203, dk.class);
		map(250, dz.class);
	}

	private static void map(int id, Class c) {
		l.a(id, c);
		a.put(c, id);
	}

	public abstract void a(DataInput in) throws IOException;

	public abstract void a(DataOutput out) throws IOException;

	/** Processes a packet that came in; the packets that only go out have nothing to do. */
	public void a(NetHandlerPlayClient handler) {
	}

	static byte[] write(ex packet) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeByte((Integer) a.get(packet.getClass()));
			packet.a(out);
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	static ex read(byte[] data) {
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			ex packet = (ex) ((Class) l.a(in.readUnsignedByte())).newInstance();
			packet.a((DataInput) in);
			return packet;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
