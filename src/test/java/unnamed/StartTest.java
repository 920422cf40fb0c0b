package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends Game {
	@Test
	public void typedChatReachesTheServer() {
		String out = type("t", "hello world", "{RETURN}");
		assertTrue(out, out.contains("server received: chat hello world"));
	}
}
