// Stand-in for Minecraft 1.6.2's TextureManager: binding a texture reads it from the resources, as the game does.
package unnamed;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class bim {
	private final Map<String, Object> loaded = new HashMap<String, Object>();

	public void a(bjl texture) {
		if (loaded.containsKey(texture.a()))
			return;
		try (InputStream in = bim.class.getResourceAsStream("/assets/minecraft/" + texture.a())) {
			loaded.put(texture.a(), ImageIO.read(in));
		} catch (Exception e) {
			System.out.println("Failed to load texture: " + texture.a());
			loaded.put(texture.a(), null);
		}
	}

	void clear() {
		loaded.clear();
	}
}
