// Stand-in for Minecraft 1.6.2's RenderPlayer: there is no model to draw here, so it draws the player's name tag.
package unnamed;

import org.lwjgl.opengl.GL11;

public class bhj {
	protected bgi b;

	public void a(bgi renderManager) {
		b = renderManager;
	}

	public void a(ue player, double x, double y, double z, float yaw, float partial) {
		a(player, player.am(), x, y, z, 64);
	}

	/** Draws a label above the player, at height y. */
	protected void a(ue player, String text, double x, double y, double z, int maxDistance) {
		avf font = ats.w().l;
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y + 2.3F, (float) z);
		font.b(text, -font.a(text) / 2, 0, 0x20FFFFFF);
		GL11.glPopMatrix();
	}
}
