package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import apis.LootGame;
import gui.GuiAdv;
import gui.GuiChatEditor;
import gui.GuiConfig;
import gui.GuiControlBox;
import gui.GuiFontlist;
import gui.GuiSendIdea;
import gui.GuiSlotFontlist;
import gui.LootControl;

public class SettingsTest extends Game {
	private static String click(LootControl c, int dx, int dy) {
		// Offsets are from the control's corner.
		return Start.line("{click " + (c.x + dx) + " " + (c.y + dy) + "}");
	}

	/** Opens GuiConfig with the option key from the chat, then clicks its right-column button of that id. */
	private static GuiConfig config(int button) {
		// Opens with whatever key is bound now, so a rebound key still works.
		type("t", "{" + Keyboard.getKeyName(LootGame.lm.optionkey) + "}");
		GuiConfig screen = (GuiConfig) mc.n;
		for (LootControl c : screen.controlsR)
			if (c.id == button)
				click(c, 5, 5);
		return screen;
	}

	@Test
	public void checkboxAndDropDownAreSavedByOk() throws Exception {
		LootGame.lm.showpk = true;
		LootGame.lm.krmod = 0;
		GuiConfig screen = config(0);
		click(screen.controls.get(2), 5, 5);
		GuiControlBox box = (GuiControlBox) screen.controls.get(1);
		// Opens the drop-down by clicking right of its field, then picks the row that sets krmod
		// to 1.
		click(box, box.offset + box.width + 10, 10);
		click(box, box.offset + 10, 20 + 18 + 5);
		// OK saves both values to the file and closes the screen.
		Start.line("{click 400 230}");
		assertEquals(null, mc.n);
		assertFalse(LootGame.lm.showpk);
		assertEquals(1, LootGame.lm.krmod);
		assertTrue(config().contains("showpk=false") && config().contains("krmod=1"));
	}

	@Test
	public void resetRestoresTheDefaults() throws Exception {
		LootGame.lm.krmod = 1;
		LootGame.lm.useexmenu = true;
		// Reset takes effect and closes the screen at once.
		config(116);
		assertEquals(null, mc.n);
		assertEquals(0, LootGame.lm.krmod);
		assertFalse(LootGame.lm.useexmenu);
		assertTrue(config().contains("krmod=0"));
	}

	@Test
	public void fontListSearchesAndSetsFontAndSize() throws Exception {
		config(113);
		assertTrue(mc.n instanceof GuiFontlist);
		String font = LootGame.lm.allFonts[LootGame.lm.allFonts.length - 1].getFontName();
		// The typed name filters the list, ignoring case.
		Start.line("{click 300 5}" + font);
		List<String> shown = fontlist();
		assertTrue(shown.size() < LootGame.lm.allFonts.length && shown.contains(font));
		for (String s : shown)
			assertTrue(s.toLowerCase().contains(font.toLowerCase()));
		// Two backspaces clear the size field before 16 is typed.
		Start.line("{click 10 18}{BACK}{BACK}16");
		// Rows are 18 high, starting 36 below the top; the +5 lands inside the row.
		Start.line("{click " + (mc.n.g / 2) + " " + (32 + 4 + 18 * shown.indexOf(font) + 5) + "}");
		assertEquals(font, LootGame.lm.font);
		assertEquals(16, LootGame.lm.fontsize);
		assertEquals(font, LootGame.sc.font.getName());
		assertEquals(16, LootGame.sc.font.getSize());
		Start.line("{click 10 18}{BACK}!");
		// "!" is refused, so only the "1" left after one backspace remains.
		assertEquals("1", ((GuiFontlist) mc.n).tf2.b());
	}

	/** The fonts the list shows. */
	@SuppressWarnings("unchecked")
	private static List<String> fontlist() throws Exception {
		Field f = GuiSlotFontlist.class.getDeclaredField("fontlist");
		f.setAccessible(true);
		// A static field, so null is passed for the instance.
		return (List<String>) f.get(null);
	}

	@Test
	public void advancedRebindsTheOptionKeyAndKeepsARegex() throws Exception {
		config(118);
		GuiAdv screen = (GuiAdv) mc.n;
		click(screen.keys.get(2), 5, 5);
		Start.line("{F6}");
		// F6 is saved as key code 64.
		assertEquals(64, LootGame.lm.optionkey);
		click(screen.gts[0], 80, 4);
		// Eight backspaces clear the field before the new regex is typed.
		Start.line("{BACK}{BACK}{BACK}{BACK}{BACK}{BACK}{BACK}{BACK}^\\[.*\\] .*");
		Start.line("{click " + (mc.n.g - 30) + " 45}");
		assertTrue(mc.n instanceof GuiConfig);
		assertEquals("^\\[.*\\] .*", LootGame.lm.playerSearch);
		assertTrue(config().contains("optionkey=64"));
		int offset = LootGame.lm.messageoffset;
		config(118);
		click(((GuiAdv) mc.n).gts[2], 80, 4);
		Start.line("x");
		// A letter typed into a number field leaves the value as it was.
		assertEquals(offset, LootGame.lm.messageoffset);
		// Put back by hand, since lm is shared with later tests.
		LootGame.lm.optionkey = 63;
		LootGame.lm.playerSearch = "^<.*> .*";
	}

	@Test
	public void ideaWithAListedWordIsRefusedAndAnotherDelivered() throws Exception {
		config(115);
		assertTrue(mc.n instanceof GuiSendIdea);
		int sent = web.ideas.size();
		// A listed word gets the idea refused with a message.
		String out = Start.line("{click 50 115}좋은 생각 시발{click 213 145}");
		assertTrue(out, out.contains("욕설이 포함되어있습니다."));
		Start.line("{click 50 115}{BACK}{BACK}{BACK}{BACK}{BACK}{BACK}{BACK}{BACK}fly please{click 213 145}");
		assertEquals(sent + 1, web.ideas.size());
		// The delivered idea carries the text and the player's name.
		assertEquals("fly please", web.ideas.get(sent).get("data"));
		assertEquals("Player", web.ideas.get(sent).get("name"));
		Start.line("{click 50 115}a&b=c 생각{click 213 145}");
		// & and = arrive intact, so the form data is encoded.
		assertEquals("a&b=c 생각", web.ideas.get(sent + 1).get("data"));
	}

	@Test
	public void chatEditorOpensFromItsButtonAndDragsTheChatBar() {
		config(117);
		GuiChatEditor editor = (GuiChatEditor) mc.n;
		Start.line("{drag 100 200 100 150}");
		assertEquals(-80, editor.chatOffset.y);
		Start.line("{drag 100 150 100 130}");
		// The offset follows the drag one to one: 20 up takes -80 to -100.
		assertEquals(-100, editor.chatOffset.y);
		config(117);
		Start.line("{drag 100 130 100 110}");
		// The offset is kept when the editor is opened again.
		assertEquals(-120, ((GuiChatEditor) mc.n).chatOffset.y);
	}

	@Test
	public void tutorialAtTheMainMenuNamesTheBoundKeys() {
		assertTrue(menuFrame, menuFrame.startsWith("screen: gui.GuiPane"));
		assertTrue(menuFrame, menuFrame.contains("LCONTROL") && menuFrame.contains("KANJI") && menuFrame.contains("F5"));
		// The tutorial's 확인 closes it, leaving no screen.
		assertTrue(afterTutorialOk, afterTutorialOk.startsWith("screen: none"));
	}
}
