// Stand-in for Minecraft 1.6.2's login packet (id 1): the server sends it as the player joins, and the client's
// connection then makes the player.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ep extends ex {
	public int entityId = 1;

	@Override
	public void a(DataInput in) throws IOException {
		entityId = in.readInt();
	}

	@Override
	public void a(DataOutput out) throws IOException {
		out.writeInt(entityId);
	}

	@Override
	public void a(NetHandlerPlayClient handler) {
		handler.a(this);
	}
}
