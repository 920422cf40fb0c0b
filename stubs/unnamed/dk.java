// Stand-in for Minecraft 1.6.2's tab completion packet (obfuscated dk, id 203), both ways.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class dk extends ex {
	public String text;

	public dk() {
	}

	public dk(String text) {
		this.text = text;
	}

	@Override
	public void a(DataInput in) throws IOException {
		text = in.readUTF();
	}

	@Override
	public void a(DataOutput out) throws IOException {
		out.writeUTF(text);
	}

	@Override
	public void a(NetHandlerPlayClient handler) {
		handler.a(this);
	}

	@Override
	public String toString() {
		return "complete " + text;
	}
}
