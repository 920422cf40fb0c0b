package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apis.LootGame;
import apis.LootKorean;

public class KoreanTest extends Game {
	private String input() {
		return ((aut) mc.n).input.b();
	}

	@Test
	public void typesAndTakesApartASyllable() {
		type("t", "{LCONTROL}kfs");
		assertEquals("간", input());
		// Backspace takes off one jamo at a time, not the whole syllable.
		Start.line("{BACK}");
		assertEquals("가", input());
		Start.line("{BACK}k");
		assertEquals("ㄲ", input());
	}

	@Test
	public void convertsBothWays() {
		String eng = LootGame.lk.krconvertEng("괜찮아");
		assertEquals("rhoscksgdk", eng);
		assertEquals("괜찮아", LootGame.lk.engconvertKr(eng));
		// A capital letter whose jamo has no doubled form gives the same as lower case.
		assertEquals("안녕", LootGame.lk.engconvertKr("Dkssud"));
	}

	@Test
	public void jamoAndEnglishPassThrough() {
		assertEquals("rrka1", LootGame.lk.krconvertEng("ㄱ가a1"));
		// Given two vowels, mkchar gives back the first unchanged.
		assertEquals('ㅗ', LootGame.lk.mkchar('ㅗ', 'ㅏ', 0));
		avc field = new avc(mc.l, 0, 0, 100, 12);
		field.a("hel");
		LootKorean.kor = false;
		LootGame.lk.addChar(field, 38, 'l');
		assertEquals("hell", field.b());
	}

	@Test
	public void picksAHanjaOnTheSecondPage() {
		type("t", "{LCONTROL}kf", "{KANJI}", "{RIGHT}");
		String page = Start.line("");
		assertTrue(page, page.contains("2 价"));
		page = Start.line("{RIGHT}{RIGHT}{RIGHT}");
		// The last page holds only three, so no fourth entry shows.
		assertTrue(page, page.contains("3 跏") && !page.contains("4 "));
		Start.line("{LEFT}{LEFT}2");
		assertEquals("价", input());
		// Picking a hanja ends hanja mode.
		assertFalse(LootKorean.hanja);
	}

	@Test
	public void saysWhenASyllableHasNoHanja() {
		String out = type("t", "a{KANJI}");
		assertTrue(out, out.contains("chat: §c알수없는 한자입니다."));
	}
}
