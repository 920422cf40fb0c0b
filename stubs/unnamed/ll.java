// Stand-in for Minecraft 1.6.2's IntHashMap (obfuscated ll).
package unnamed;

import java.util.HashMap;

public class ll {
	private final HashMap<Integer, Object> map = new HashMap<Integer, Object>();

	public Object a(int key) {
		return map.get(key);
	}

	public void a(int key, Object value) {
		map.put(key, value);
	}

	public Object d(int key) {
		return map.remove(key);
	}
}
