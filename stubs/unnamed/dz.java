// Stand-in for Minecraft 1.6.2's custom payload packet (obfuscated dz, id 250).
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class dz extends ex {
	public String channel;
	public byte[] data;

	public dz() {
	}

	public dz(String channel, byte[] data) {
		this.channel = channel;
		this.data = data;
	}

	@Override
	public void a(DataInput in) throws IOException {
		// Minecraft caps the channel name at 20 characters, and this stub has no cap.
		channel = in.readUTF();
		data = new byte[in.readShort()];
		in.readFully(data);
	}

	@Override
	public void a(DataOutput out) throws IOException {
		out.writeUTF(channel);
		out.writeShort(data.length);
		out.write(data);
	}

	@Override
	public String toString() {
		return "payload " + channel + " " + new String(data);
	}
}
