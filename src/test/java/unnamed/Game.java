package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;

import apis.LootGame;
import web.PatchWebServer;

/** Boots the game once, through the launcher, with a config that turns the patch's features on. */
public class Game {
	public static ats mc;
	public static File dir;
	public static PatchWebServer web;
	public static boolean tokrAtBoot;
	/** The frame of the main menu, and the one after a click on the tutorial's 확인 there. */
	public static String menuFrame, afterTutorialOk;

	@BeforeClass
	public static synchronized void boot() throws Exception {
		// Every test class shares the one game booted by the first.
		if (mc != null)
			return;
		dir = Files.createTempDirectory("game").toFile();
		new File(dir, "dat").mkdirs();
		Files.copy(Paths.get("dat/hanja.txt"), new File(dir, "dat/hanja.txt").toPath());
		Files.write(new File(dir, "kconfig.cfg").toPath(),
				"tokr=true\nloadetc=true\nuseBubble=true\nuseupdate=true\n".getBytes());
		// Port 0 lets the system pick a free port; the proxy settings send the game's HTTP
		// requests there.
		web = new PatchWebServer(0, "162b44");
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "" + web.server.getAddress().getPort());
		// The menu frame is taken before join, while the main menu is still open.
		menuFrame = Start.menu(dir);
		afterTutorialOk = Start.line("{click 213 220}");
		mc = Start.join("Player");
		tokrAtBoot = LootGame.lm.tokr;
	}

	/** Types lines into the game, from no screen open and English input. */
	public static String type(String... lines) {
		mc.a((awb) null);
		// Each test starts with no screen open and Korean and hanja input off.
		apis.LootKorean.kor = apis.LootKorean.hanja = false;
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(Start.line(line));
		return out.toString();
	}

	public static void until(Callable<Boolean> done) throws Exception {
		// Gives up after 100 ticks of 50 ms, about five seconds, without failing.
		for (int k = 0; k < 100 && !done.call(); k++)
			Start.ticks(1);
	}

	public static String lastChat() {
		// Index 0 is the newest line.
		return mc.r.b().lines.get(0).a();
	}

	public static ex lastReceived() {
		return mc.getNetHandler().server.received.get(mc.getNetHandler().server.received.size() - 1);
	}

	public static String config() throws Exception {
		// ISO-8859-1 maps every byte to a character, so any file content reads.
		return new String(Files.readAllBytes(new File(dir, "kconfig.cfg").toPath()), "ISO-8859-1");
	}
}
