package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import apis.LootKorean;

public class SignTest extends Game {
	/** Opens the sign editor as the game does for a placed sign. */
	private TileEntitySign place() {
		// Leaves no screen open and Korean input off before the editor opens.
		type();
		TileEntitySign sign = new TileEntitySign(3, 64, 5);
		mc.a(new GuiEditSign(sign));
		return sign;
	}

	@Test
	public void typesEnglishAndEnterMovesToTheNextLine() {
		TileEntitySign sign = place();
		String out = Start.line("Hi there{RETURN}ok");
		// Lines not typed stay empty strings, not null.
		assertArrayEquals(new String[] { "Hi there", "ok", "", "" }, sign.signText);
		assertTrue(out, out.contains("Edit sign message:"));
	}

	@Test
	public void typesTwoBeolsikKorean() {
		TileEntitySign sign = place();
		Start.line("{LCONTROL}rk");
		assertEquals("가", sign.signText[0]);
		// Shift gives the doubled consonant: "Rk" is 까.
		Start.line("{RETURN}Rk");
		assertEquals("까", sign.signText[1]);
		LootKorean.kor = false;
	}

	@Test
	public void insertWritesAColourCode() {
		TileEntitySign sign = place();
		Start.line("a{+INSERT}4{-INSERT}b");
		assertEquals("a&4b", sign.signText[0]);
	}

	@Test
	public void doneSendsTheLinesAndFreesTheSign() {
		TileEntitySign sign = place();
		// The sign is locked while the editor is open and freed when done.
		assertFalse(sign.isEditable());
		Start.line("one{RETURN}two");
		// The done button sits at a quarter of the height plus 125.
		Start.line("{click " + (mc.n.g / 2) + " " + (mc.n.h / 4 + 125) + "}");
		C12PacketUpdateSign packet = (C12PacketUpdateSign) lastReceived();
		assertEquals("3,64,5", packet.x + "," + packet.y + "," + packet.z);
		assertEquals(Arrays.asList("one", "two", "", ""), Arrays.asList(packet.lines));
		assertTrue(sign.isEditable());
		assertEquals(null, mc.n);
	}

	@Test
	public void signListSelectsAClickedLine() {
		type();
		GuiSignList list = new GuiSignList(Arrays.asList("first", "second"));
		mc.a(list);
		// Rows are 12 high from listTop + 4, so this clicks the second, index 1.
		String out = Start.line("{click " + (list.g / 2) + " " + (list.listTop + 4 + 12 + 3) + "}");
		assertTrue(out, out.contains("first | second"));
		assertEquals(1, list.selectedIndex);
	}
}
