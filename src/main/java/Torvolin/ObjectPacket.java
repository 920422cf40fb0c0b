/*
 * Carries a single int as four bytes each way, and when a received packet is processed it is
 * passed to LootGame.handlePacket.
 */
package Torvolin;

import apis.LootGame;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import unnamed.NetHandlerPlayClient;
import unnamed.ex;

public class ObjectPacket extends ex {
	public int data;

	@Override
	public void a(DataInput in) throws IOException {
		data = in.readInt();
	}

	@Override
	public void a(DataOutput out) throws IOException {
		out.writeInt(data);
	}

	@Override
	public void a(NetHandlerPlayClient handler) {
		LootGame.handlePacket(this);
	}
}
