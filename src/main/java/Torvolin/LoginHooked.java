package Torvolin;

import apis.LootGame;

import unnamed.NetHandlerPlayClient;
import unnamed.ep;

public class LoginHooked extends ep {
	// after the game has handled the login, asks the server whether it has the plugin
	@Override
	public void a(NetHandlerPlayClient handler) {
		super.a(handler);
		// PluginTest expects the SupportKP payload to be the last packet sent after a join.
		LootGame.joinserver();
	}
}
