// Stand-in for Minecraft's Block: only the sign post is placed here.
package unnamed;

public class Block {
	public static final Block signPost = new Block();
}
