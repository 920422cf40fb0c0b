package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import Torvolin.LootCompressUtil;
import Torvolin.transferPacket;
import apis.LootGame;

public class PluginTest extends Game {
	/**
	 * Korean and ASCII both, so multibyte text must survive compression.
	 */
	private final byte[] bytes = "파일 내용 file".getBytes();

	@Test
	public void joiningAsksForThePluginAndItsAnswerTurnsItOn() throws Exception {
		LootGame.lm.usePlugin = false;
		mc.join("Player");
		Start.ticks(3);
		assertEquals("payload SupportKP Authentication", lastReceived().toString());
		assertTrue(LootGame.lm.usePlugin);
	}

	@Test
	public void sendsAFileCompressed() throws Exception {
		File f = File.createTempFile("send", ".txt");
		Files.write(f.toPath(), bytes);
		LootGame.lm.usePlugin = true;
		LootGame.sendFileToServer(f);
		transferPacket packet = (transferPacket) lastReceived();
		// Only the file's name is sent, not its path.
		assertEquals(f.getName(), packet.name);
		assertArrayEquals(bytes, LootCompressUtil.decompress(packet.data));
	}

	@Test
	public void receivedFileIsWrittenToTheGameFolder() throws Exception {
		File f = File.createTempFile("got", ".txt");
		Files.write(f.toPath(), bytes);
		LootGame.lm.usePlugin = true;
		LootGame.sendFileToServer(f);
		mc.tick();
		assertArrayEquals(bytes, Files.readAllBytes(new File(dir, f.getName()).toPath()));
		assertEquals("§a파일을 받았습니다: " + f.getName(), lastChat());
		String name = "up" + System.nanoTime();
		// A name starting with "../" is still written into the game folder, not its parent.
		LootGame.sendPacket(new transferPacket("../" + name, LootCompressUtil.compress(bytes)));
		mc.tick();
		assertArrayEquals(bytes, Files.readAllBytes(new File(dir, name).toPath()));
		assertFalse(new File(dir.getParentFile(), name).exists());
	}

	@Test
	public void fileHashIsItsMd5() throws Exception {
		File f = File.createTempFile("hash", ".txt");
		Files.write(f.toPath(), "abc".getBytes());
		// The MD5 of "abc", in lower-case hex.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", LootGame.lm.getFileHash(f));
	}

	@Test
	public void nothingIsSentWithoutThePlugin() throws Exception {
		LootGame.lm.usePlugin = false;
		int sent = mc.getNetHandler().server.received.size();
		LootGame.sendFileToServer(File.createTempFile("send", ".txt"));
		assertEquals(sent, mc.getNetHandler().server.received.size());
		assertEquals("§c이 서버는 파일전송을 지원하지 않습니다.", lastChat());
		// Put back, since lm is shared with later tests.
		LootGame.lm.usePlugin = true;
	}
}
