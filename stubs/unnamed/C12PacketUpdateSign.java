// Stand-in for Minecraft's sign update packet (id 130): the sign's place and its four lines.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class C12PacketUpdateSign extends ex {
	public int x, y, z;
	public String[] lines = new String[4];

	public C12PacketUpdateSign() {
	}

	public C12PacketUpdateSign(int x, int y, int z, String[] lines) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.lines = lines.clone();
	}

	@Override
	public void a(DataInput in) throws IOException {
		// Unlike Minecraft, which reads y as a short and caps each line at 15 characters.
		x = in.readInt();
		y = in.readInt();
		z = in.readInt();
		for (int i = 0; i < 4; i++)
			lines[i] = in.readUTF();
	}

	@Override
	public void a(DataOutput out) throws IOException {
		out.writeInt(x);
		out.writeInt(y);
		out.writeInt(z);
		for (int i = 0; i < 4; i++)
			out.writeUTF(lines[i]);
	}

	@Override
	public String toString() {
		return "sign " + x + "," + y + "," + z + " " + String.join("|", lines);
	}
}
