package Torvolin;

import apis.LootGame;

import unnamed.bhj;
import unnamed.ue;

// draws a player's last chat line as a bubble above the name
public class RenderPlayerHooked extends bhj {
	@Override
	public void a(ue player, double x, double y, double z, float yaw, float partial) {
		super.a(player, x, y, z, yaw, partial);
		LootModuleManager lm = LootGame.lm;
		Long time = NewChatHooked.lastTime.get(player.am());
		if (lm.useBubble && time != null && System.currentTimeMillis() - time < lm.messageLeave * 1000L) {
			String msg = NewChatHooked.lastChat.get(player.am());
			// messageoffset lines of the name tag's text (about 0.27 blocks each) above the name
			a(player, msg.length() > lm.messageMaxlen ? msg.substring(0, lm.messageMaxlen) : msg, x,
					y + lm.messageoffset * 0.27D, z, 64);
		}
	}
}
