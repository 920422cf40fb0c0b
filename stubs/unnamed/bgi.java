// Stand-in for Minecraft 1.6.2's RenderManager (obfuscated bgi): the renderer of each entity class.
package unnamed;

import java.util.HashMap;

public class bgi {
	public static bgi a = new bgi();
	private HashMap q = new HashMap();

	private bgi() {
		bhj player = new bhj();
		q.put(ue.class, player);
		player.a(this);
	}

	/** Renders an entity with the renderer of its class or of the nearest superclass that has one. */
	public void a(ue entity, float partial) {
		Class c = entity.getClass();
		while (!q.containsKey(c))
			c = c.getSuperclass();
		((bhj) q.get(c)).a(entity, 0, 0, 0, 0.0F, partial);
	}
}
