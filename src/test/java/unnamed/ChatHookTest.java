package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;

import Torvolin.ChatData;
import Torvolin.NewChatHooked;
import apis.LootGame;

public class ChatHookTest extends Game {
	private void serverSays(String line) {
		// The tick lets the client handle the line before the chat is checked.
		mc.getNetHandler().server.send(new dj(line));
		mc.tick();
	}

	@Test
	public void bootLoadsTheConfigAndHooksTheChat() throws Exception {
		// tokrAtBoot is read in boot before any test changes tokr, so it shows what the config
		// file set.
		assertTrue(tokrAtBoot);
		// until gives up quietly after 100 ticks, so the assert after it is what fails.
		until(() -> mc.r.b() instanceof NewChatHooked);
		assertTrue(mc.r.b() instanceof NewChatHooked);
	}

	@Test
	public void convertsEnglishTypedKoreanOnly() throws Exception {
		until(() -> mc.r.b() instanceof NewChatHooked);
		LootGame.lm.tokr = true;
		LootGame.lm.krmod = 0;
		LootGame.lm.showpk = true;
		serverSays("<Bob> dkssud");
		assertEquals("<Bob> [변환] 안녕", lastChat());
		assertTrue(((ChatData) mc.r.b().lines.get(0)).transed);
		serverSays("<Bob> 안녕 dkssud");
		assertEquals("<Bob> 안녕 dkssud", lastChat());
	}

	@Test
	public void filtersWordsOrWholeLines() throws Exception {
		until(() -> mc.r.b() instanceof NewChatHooked);
		LootGame.lm.tokr = false;
		LootGame.lm.filterChat = true;
		LootGame.lm.filterString = "바보, dumb";
		LootGame.lm.filtermod = 0;
		serverSays("<Bob> you dumb 바보");
		// Each word is masked per character, and the space after the comma is trimmed off.
		assertEquals("<Bob> you **** **", lastChat());
		LootGame.lm.filtermod = 2;
		int shown = mc.r.b().lines.size();
		serverSays("<Bob> dumb");
		assertEquals(shown, mc.r.b().lines.size());
		// lm is shared by every test of the one booted game, so the filter is turned off again.
		LootGame.lm.filterChat = false;
	}

	@Test
	public void bubbleShowsTheLastLineCutUntilItLeaves() throws Exception {
		until(() -> mc.r.b() instanceof NewChatHooked);
		LootGame.lm.tokr = false;
		LootGame.lm.useBubble = true;
		LootGame.lm.messageMaxlen = 5;
		LootGame.lm.messageLeave = 60;
		serverSays("<Player> 1234567890");
		mc.frame(0, 0);
		assertTrue(mc.l.drawn.contains("12345"));
		// At 0, the bubble of a line already shown is gone by the next frame.
		LootGame.lm.messageLeave = 0;
		mc.frame(0, 0);
		assertFalse(mc.l.drawn.contains("12345"));
	}

	@Test
	public void announcesANewerVersion() throws Exception {
		until(this::announced);
		assertTrue(announced());
	}

	@Test
	public void failedUpdateCheckHooksTheChatOnce() throws Exception {
		Field chat = avg.class.getDeclaredField("h");
		chat.setAccessible(true);
		Object kept = chat.get(mc.r);
		// Port 1 makes the HTTP request, and so the update check, fail.
		System.setProperty("http.proxyPort", "1");
		try {
			LootGame.initEnd();
			until(() -> !NewChatHooked.ChatHooked);
			assertFalse(NewChatHooked.ChatHooked);
			avj hooked = mc.r.b();
			// Waits past a second to see that the chat is not hooked a second time.
			Thread.sleep(1200);
			assertSame(hooked, mc.r.b());
		} finally {
			System.setProperty("http.proxyPort", "" + web.server.getAddress().getPort());
			chat.set(mc.r, kept);
			NewChatHooked.ChatHooked = true;
			type();
		}
	}

	private boolean announced() {
		synchronized (mc.r.b().lines) {
			for (ato line : mc.r.b().lines)
				if (line.a().contains("최신:§a[162b44]"))
					return true;
		}
		return false;
	}

	@Test
	public void brokenConfigRestoresTheDefaults() throws Exception {
		File config = new File(dir, "kconfig.cfg");
		byte[] kept = Files.readAllBytes(config.toPath());
		Files.write(config.toPath(), "fontsize=big\ntokr=true\n".getBytes());
		// fontsize is not a number, so loading fails and every value returns to its default, even
		// tokr, which parsed.
		assertFalse(LootGame.lm.configload());
		assertFalse(LootGame.lm.tokr);
		assertEquals(14, LootGame.lm.fontsize);
		Files.write(config.toPath(), kept);
		LootGame.lm.configload();
	}
}
