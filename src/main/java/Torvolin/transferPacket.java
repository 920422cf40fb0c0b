/*
 * Writes a name, a four-byte length and that many bytes, reads them back in the same order, and
 * passes a received packet to LootGame.downloadFile.
 */
package Torvolin;

import apis.LootGame;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import unnamed.NetHandlerPlayClient;
import unnamed.ex;

// a file's name and its compressed bytes
public class transferPacket extends ex {
	public String name;
	public byte[] data;

	public transferPacket() {
	}

	public transferPacket(String name, byte[] data) {
		this.name = name;
		this.data = data;
	}

	@Override
	public void a(DataInput in) throws IOException {
		name = in.readUTF();
		// The length comes from the stream, so a negative one throws NegativeArraySizeException
		// before any bytes are read.
		data = new byte[in.readInt()];
		in.readFully(data);
	}

	@Override
	public void a(DataOutput out) throws IOException {
		out.writeUTF(name);
		out.writeInt(data.length);
		out.write(data);
	}

	@Override
	public void a(NetHandlerPlayClient handler) {
		LootGame.downloadFile(this);
	}
}
