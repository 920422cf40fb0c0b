package Torvolin;

import apis.LootGame;

public class LootPacket {
	// maps a new packet id to its class and back in the game's tables, as an override is registered
	public static boolean addClassMapping(int id, Class c) {
		return LootGame.registerPacketOverride(id, c);
	}
}
