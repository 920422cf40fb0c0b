package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apis.LootGame;

public class ChatScreenTest extends Game {
	private String received() {
		return ((dj) lastReceived()).text;
	}

	private aut chat() {
		return (aut) mc.n;
	}

	@Test
	public void sendsWithPrefixAndSuffixButCommandsAsTyped() {
		type();
		LootGame.lm.prefix = "[p]";
		LootGame.lm.suffix = "!";
		// Prefix and suffix wrap ordinary chat, but a line starting with / is sent as typed.
		type("t", "hi", "{RETURN}");
		assertEquals("[p]hi!", received());
		type("t", "/help", "{RETURN}");
		assertEquals("/help", received());
		// Reset because lm is shared with the later tests.
		LootGame.lm.prefix = LootGame.lm.suffix = "";
	}

	@Test
	public void upBringsBackTheLastSentLine() {
		type("t", "again", "{RETURN}", "t", "{UP}");
		assertEquals("again", chat().input.b());
	}

	@Test
	public void runsRainbowAndShowsTheCommandsWhileTyped() {
		String out = type("t", "@rain");
		assertTrue(out, out.contains("@rainbow | @setfont | @anti | @fontreset"));
		// Finishes "@rain" as "@rainbow 안녕"; each character gets its own colour code.
		out = Start.line("bow 안녕{RETURN}");
		assertFalse(out, out.contains("@setfont"));
		assertEquals("&c안&6녕", received());
	}

	@Test
	public void showsUsageAndUnknownCommand() {
		type("t", "@setfont x Arial", "{RETURN}");
		// "x" is not a font size, so only the usage is shown.
		assertEquals("§a사용법 : setfont <폰트크기> <폰트이름>", lastChat());
		type("t", "@ ", "{RETURN}");
		assertEquals("§c알수없는 명령어입니다.", lastChat());
		type("t", "@nosuch", "{RETURN}");
		assertEquals("§c알수없는 명령어입니다.", lastChat());
	}

	@Test
	public void insertWritesAColourCode() {
		type("t", "ab{+INSERT}c{-INSERT}");
		assertEquals("ab&c", chat().input.b());
	}

	@Test
	public void tabMenuSavesThePrefixWhenLetGo() throws Exception {
		LootGame.lm.useexmenu = true;
		type("t", "{+TAB}");
		until(() -> chat().menuopened);
		// Clicking a prefix does not save it; letting go of TAB does.
		Start.line("{click 50 126}[KR]{click 200 20}");
		assertFalse(config().contains("prefix=[KR]"));
		Start.line("{-TAB}");
		assertTrue(config().contains("prefix=[KR]"));
		LootGame.lm.useexmenu = false;
		type();
		LootGame.lm.prefix = "";
	}

	@Test
	public void linkClickAsksFirst() {
		type("t");
		mc.getNetHandler().server.send(new dj("see example.org/wiki"));
		mc.tick();
		// A click on the link opens a confirm screen instead of following it.
		Start.line("{click 40 195}");
		assertTrue(mc.n instanceof bcu);
		Start.line("{click " + (mc.n.g / 2 + 20) + " " + (mc.n.h / 6 + 100) + "}");
		assertTrue(mc.n instanceof aut);
	}

	@Test
	public void serverCompletionFillsTheInput() {
		type("t", "hi Pl{TAB}");
		assertEquals("hi Pl", ((dk) lastReceived()).text);
		assertEquals("hi Player", chat().input.b());
	}
}
