/*
 * Turns keyboard input and Latin text into Hangul and back. LWJGL key codes or QWERTY letters map
 * onto two-set jamo, and precomposed syllables are built and split with 0xAC00 + (initial*21 +
 * medial)*28 + final. getcode, getUnicode and getcodecomplete do that arithmetic, while division
 * and mkchar split or merge compound vowels and finals by fixed code-point offsets. krconvertEng
 * decomposes text into key letters and engconvertKr rebuilds it through LootGame.lk.appendKorean;
 * backChar chains the two to drop a syllable's last keystroke.
 */
package apis;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;

import org.apache.commons.lang3.ArrayUtils;
import org.lwjgl.input.Keyboard;

import unnamed.ats;

public class LootKoreanModule
{
	
	/**
	 * Initial consonants in Unicode initial-index order, so ChoSung[i] matches getcode(c, 0) == i.
	 */
	private static char[] ChoSung = {'ㄱ', 'ㄲ', 'ㄴ', 'ㄷ', 'ㄸ', 'ㄹ', 'ㅁ', 'ㅂ', 'ㅃ', 'ㅅ', 'ㅆ', 'ㅇ', 'ㅈ', 'ㅉ', 'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ'};

static char[] moem = {'ㅏ', 'ㅐ', 'ㅑ', 'ㅒ', 'ㅓ', 'ㅔ', 'ㅕ', 'ㅖ', 'ㅗ', 'ㅘ', 'ㅙ', 'ㅚ', 'ㅛ', 'ㅜ',
        'ㅝ', 'ㅞ', 'ㅟ', 'ㅠ', 'ㅡ', 'ㅢ', 'ㅣ'};
/**
 * Finals in Unicode final-index order; index 0 is '\0' for syllables with no final, so index 4 is
 * ㄴ.
 */
static char[] JongSung = new char[]{'\0', 'ㄱ', 'ㄲ', 'ㄳ', 'ㄴ', 'ㄵ', 'ㄶ', 'ㄷ', 'ㄹ', 'ㄺ', 'ㄻ', 'ㄼ', 'ㄽ'
        , 'ㄾ', 'ㄿ', 'ㅀ', 'ㅁ', 'ㅂ', 'ㅄ', 'ㅅ', 'ㅆ', 'ㅇ', 'ㅈ', 'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ'};

/**
 * Indexed by LWJGL key code minus 16, so index 0 is Keyboard.KEY_Q (ㅂ) and index 14 is KEY_A (ㅁ);
 * zeros sit where non-letter keys fall between letter rows and leave the typed char unchanged.
 */
final char[] baseKey = {'ㅂ', 'ㅈ', 'ㄷ', 'ㄱ', 'ㅅ', 'ㅛ', 'ㅕ', 'ㅑ', 'ㅐ', 'ㅔ', 0, 0, 0, 0, 'ㅁ', 'ㄴ', 'ㅇ', 'ㄹ', 'ㅎ', 'ㅗ', 'ㅓ', 'ㅏ', 'ㅣ',
        0, 0, 0, 0, 0, 'ㅋ', 'ㅌ', 'ㅊ', 'ㅍ', 'ㅠ', 'ㅜ', 'ㅡ'};

/**
 * Same key - 16 index for the top row; a zero means no shifted jamo, so toKeyKorean falls back to
 * baseKey.
 */
final char[] ShiftKey = {'ㅃ', 'ㅉ', 'ㄸ', 'ㄲ', 'ㅆ', 0, 0, 0, 'ㅒ', 'ㅖ', 0};
final char[] first = ArrayUtils.addAll(ChoSung, JongSung);
final char[] middle = new char[]{'ㅏ', 'ㅐ', 'ㅑ', 'ㅒ', 'ㅓ', 'ㅔ', 'ㅕ', 'ㅖ', 'ㅗ', 'ㅘ', 'ㅙ'
        , 'ㅚ', 'ㅛ', 'ㅜ', 'ㅝ', 'ㅞ', 'ㅟ', 'ㅠ', 'ㅡ', 'ㅢ', 'ㅣ'};
protected final char[] last = new char[]{'\0', 'ㄱ', 'ㄲ', 'ㄳ', 'ㄴ', 'ㄵ', 'ㄶ', 'ㄷ', 'ㄹ', 'ㄺ', 'ㄻ'
        , 'ㄼ', 'ㄽ', 'ㄾ', 'ㄿ', 'ㅀ', 'ㅁ', 'ㅂ', 'ㅄ', 'ㅅ', 'ㅆ', 'ㅇ', 'ㅈ', 'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ'};
/**
 * The first five are vowels that can follow ㅗ, ㅜ or ㅡ in a compound vowel; the rest can follow the
 * first half of a compound final; ismkallow relies on this order.
 */
final char[] mkallow = {'ㅏ', 'ㅐ', 'ㅣ', 'ㅓ', 'ㅔ', 'ㄱ', 'ㅁ', 'ㅂ', 'ㅅ', 'ㅈ', 'ㅌ', 'ㅍ', 'ㅎ'};
final char[] allow = ArrayUtils.addAll(ArrayUtils.addAll(ChoSung, moem), JongSung);

public boolean isKoreanString(String s)
{
	for(int i=0; i<s.length(); i++)
	{
		if(isKorean(s.charAt(i)))
			return true;
	}
	
	return false;
}

public boolean isShiftInput()
{
    return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
}

public boolean isCapslock(char c)
{
    return isUpper(c) && !isShiftInput();
}

public char toKeyKorean(int key, char c)
{
	// With Shift held, ShiftKey wins when it has a jamo, then baseKey, then the char itself: Q
	// gives ㅃ, A still gives ㅁ; non-letters come back unchanged.
	if(isEnglish(c) && isShiftInput()) {
		return ShiftKey.length > key - 16 && ShiftKey[key - 16] != 0 ? ShiftKey[key - 16] : baseKey.length > key - 16 && baseKey[key - 16] != 0 ? baseKey[key - 16] : c;
    } else {
	    return isEnglish(c) && baseKey.length > key - 16 && baseKey[key - 16] != 0 ? baseKey[key - 16] : c;
    }
}

public char toKrEng(char c, int mode)
{
    String eng = "abcdefghijklmnopqrstuvwxyz";
    String eng2 = "QWERTOP";
    String kr = "ㅁㅠㅊㅇㄷㄹㅎㅗㅑㅓㅏㅣㅡㅜㅐㅔㅂㄱㄴㅅㅕㅍㅈㅌㅛㅋ";
    String kr2 = "ㅃㅉㄸㄲㅆㅒㅖ";
    
    // Mode 0 maps a QWERTY letter to the jamo at the same index of kr ('r' to ㄱ), the seven
    // capitals in eng2 through kr2 (R to ㄲ), and other capitals are lowered by adding 32 and
    // retried; mode 1 runs the tables in reverse.
    if(mode == 0) {
    	if(eng.indexOf(c) == -1) {
            if (eng2.indexOf(c) == -1)
                return isEnglish(c) ? toKrEng((char)(c + 32), 0) : c;
    		return kr2.charAt(eng2.indexOf(c));
    	}
    	return kr.charAt(eng.indexOf(c));
    } else {
    	if(kr.indexOf(c) == -1) {
            if (kr2.indexOf(c) == -1)
                return isKorean(c) ? toKrEng((char)(c - 32), 1) : c;
    		return eng2.charAt(kr2.indexOf(c));
    	}
    	return eng.charAt(kr.indexOf(c));
    }
}

public String engconvertKr(String eng)
{
	String s = "";
	for(int i=0; i<eng.length(); i++)
	{
		// The string so far and the next jamo go to LootGame.lk.appendKorean, whose result
		// replaces s.
		s = LootGame.lk.appendKorean(s, toKrEng(eng.charAt(i), 0));
	}
	return s;
}
public String krconvertEng(String kr)
{
	String es = "";
	for(int i=0; i<kr.length(); i++)
	{
		Character[] cs = getcodecomplete(kr.charAt(i));
		for(int j=0; j<cs.length; j++)
			es += toKrEng(cs[j], 1);
	}
	return es;
}
public boolean isUpperToAll(char ch)
{
	for(char k : new char[]{})
		if(k == ch)
			return true;
	return false;
}
public boolean isUpper(char c)
{
    return c >= 0x41 && c <= 0x5a;
}
public boolean isUpper(char ch, boolean isnotrt)
{
	if(ch >= 0x41 && ch <= 0x5a)
		return true;
	for(int k : isnotrt ? new int[] {0x3138, 0x3143, 0x3149} : new int[] {})
		if(k == ch)
			return true;
	return false;
}
public boolean isLower(char ch)
{
	return ch >= 0x61 && ch <= 0x7a;
}
public boolean isEnglish(char c)
{
    return c >= 0x41 && c <= 0x5a || c >= 0x61 && c <= 0x7a;
}

public boolean isAllEnglishString(String s) {
	// True when no char is Korean, so digits, punctuation and the empty string count as English.
	for(int i=0; i<s.length(); i++) {
		if(isKorean(s.charAt(i))) {
			return false;
		}
	}
	return true;
}

public boolean inshift(int key)
{
    // True for key codes 16 to 26 whose ShiftKey entry is non-zero.
    return key - 16 >= 0 && key - 16 <= 10 && ShiftKey[key - 16] != 0;
}

/** Splits a Hangul syllable into its initial, medial and final indices. */
public int[] KoreanSplit(char c)
{
	// '한' is 0xD55C; offset 10588 gives initial 10588/588 = 18 (ㅎ), medial 4/28 = 0 (ㅏ) and final
	// 4 (ㄴ).
	int[] sub = {(c - 0xac00) / (21 * 28), (c-0xac00) % (21 * 28) / 28, (c-0xac00) % 28 };
    return sub;
}

public Character[] getcodecomplete(char c)
{
	// getKoreankey + 1 is the piece count, 2 or 3 for syllables; standalone jamo (0) and
	// non-Korean chars (-1) clamp to 1 and return the char itself.
	int key = Math.max(getKoreankey(c) + 1, 1);
	ArrayList<Character> charset = new ArrayList<Character>();
	for(int i=0; i<key; i++)
	{
		if(i == 0)
			charset.add(key == 1 ? c : first[getcode(c, 0)]);
		else if(i >= 1)
		{
			char nchar = (i == 1 ? middle : last)[getcode(c, i)];
			// division only changes compounds, so a different result means the piece is split into
			// two entries.
			char afterdiv = division(nchar, true);
			if(afterdiv == nchar)
				charset.add((i == 1 ? middle : last)[getcode(c, i)]);
			else
			{
				charset.add(afterdiv);
				charset.add(division(nchar, false));
			}
		}
	}
	return charset.toArray(new Character[charset.size()]);
}

public int getcode(char c, int n)
{
	return n == 0 ? (c-0xac00) / (21 * 28) : n == 1 ? (c-0xac00) % (21 * 28) / 28 : (c-0xac00) % 28;
}

public int getcode_(char c, int n)
{
	if(n == 0)
	{
		for(int i=0; i<first.length; i++)
			if(first[i] == c)
				return i;
	}
	else if(n == 1)
	{
		for(int i=0; i<middle.length; i++)
			if(middle[i] == c)
				return i;
	}
	else
	{
		for(int i=0; i<last.length; i++)
			if(last[i] == c)
				return i;
	}
	return -1;
}

public int getUnicode(int c1, int c2, int c3)
{
	// Inverse of getcode: getUnicode(18, 0, 4) is 0xD55C, '한'.
	return 0xac00 + c1 * (21 * 28) + c2 * 28 + c3;
}

private boolean iscan(int mod, char ch) {
	char[][] cc = new char[][] { first, middle, last };
	for(char c : cc[mod])
		if( c == ch )
			return true;
	return false;
}

public boolean islast(char c)
{
	// Among shifted jamo only ㄲ and ㅆ may be finals; ㅃ, ㄸ, ㅉ, ㅒ, ㅖ and '\0' give false, anything
	// else true.
	for(int i=0; i<ShiftKey.length; i++)
	{
		if(ShiftKey[i] == c)
		{
			if(c == 'ㄲ' || c == 'ㅆ')
				return true;
			return false;
		}
	}
	return true;
}

public char backChar(char c)
{
	if(!isKorean(c) || getKoreankey(c) == 0)
		return ' ';
	// The key letters lose their last keystroke and are recomposed, so '값' goes through "rkqt" to
	// "rkq".
	String en = krconvertEng(c + "");
	en = en.length() == 1 ? "" : en.substring(0, en.length() - 1);
	return engconvertKr(en).charAt(0);
}

public boolean isaddchar(char c2, char c, int mod)
{
	// Mode 0 asks whether initial c2 and vowel c form a syllable; mode 1 whether c can become the
	// final of syllable c2.
	return mod == 0 ? getcode_(c, 1) != -1 && isKorean((char)getUnicode(getcode_(c2, 0), getcode_(c, 1), 0)) : mod == 1 ? getcode_(c, 2) != -1 && isKorean((char)getUnicode(getcode(c2, 0), getcode(c2, 1), getcode_(c, 2))) : false ;
}

public char division(char c, boolean isfirst)
{
	System.out.println("division : " + c);
	
	// In Hangul Compatibility Jamo each compound follows its first half, which isfirst returns.
	if(isfirst)
	{
		if(c == 'ㄳ')
			return 'ㄱ';
		else if(c == 'ㄵ' || c == 'ㄶ') {
			return 'ㄴ';
		} else if(c == 'ㄺ' || c == 'ㄻ' || c == 'ㄼ' || c == 'ㄽ' || c == 'ㄾ' || c == 'ㄿ' || c == 'ㅀ') {
			return 'ㄹ';
		} else if(c == 'ㅄ') {
			return 'ㅂ';
		} else if(c == 'ㅘ' | (c == 'ㅙ' | c == 'ㅚ')) {
			return 'ㅗ';
		} else if(c == 'ㅝ' || c == 'ㅞ' || c == 'ㅟ') {
			return 'ㅜ';
		} else if(c == 'ㅢ') {
			return 'ㅡ';
		}
	}
	else
	{
		// The second half comes from the distance to the first: ㄺ is ㄹ + 1 so ㄱ, ㄶ is ㄴ + 2 so ㅎ,
		// ㅚ is ㅗ + 3 so ㅣ.
		char ch = division(c, true);
		switch(ch)
		{
		case 'ㄱ':
			if(c - ch == 2)
				return 'ㅅ';
			break;
		case 'ㄴ':
			if(c - ch == 1)
				return 'ㅈ';
			else if(c - ch == 2)
				return 'ㅎ';
			break;
		case 'ㄹ':
			if(c - ch == 1)
				return 'ㄱ';
			else if(c - ch == 2)
				return 'ㅁ';
			else if(c - ch == 3)
				return 'ㅂ';
			else if(c - ch == 4)
				return 'ㅅ';
			else if(c - ch == 5)
				return 'ㅌ';
			else if(c - ch == 6)
				return 'ㅍ';
			else if(c - ch == 7)
				return 'ㅎ';
			break;
		case 'ㅂ':
			if(c - ch == 2)
				return 'ㅅ';
			break;
		case 'ㅗ':
			if(c - ch == 1)
				return 'ㅏ';
			else if(c - ch == 2)
				return 'ㅐ';
			else if(c - ch == 3)
				return 'ㅣ';
			break;
		case 'ㅜ':
			if(c - ch == 1)
				return 'ㅓ';
			else if(c - ch == 2)
				return 'ㅔ';
			else if(c - ch == 3)
				return 'ㅣ';
			break;
		case 'ㅡ':
			if(c - ch == 1)
				return 'ㅣ';
		}
	}
	return c;
}

public char mkchar(char c, char c2, int mod)
{
    char word = c;
    // Mode 0 reads c as a standalone jamo, mode 1 its medial, mode 2 its final; merging shifts c
    // by the index difference.
    char cc = mod == 0 ? c : mod == 1 ? middle[getcode(c, 1)] : last[getcode(c, 2)];
    if(ismoem(cc))
    {
        // One medial step is 28 code points, so '고' + 28 is '과' and + 3*28 is '괴'.
        if(mod == 1 && cc == middle[getcode(c, 1)])
        {
        	switch(cc)
        	{
        	case 'ㅗ':
        		if(c2 == 'ㅏ')
        			word = (char) (c + 28);
        		else if(c2 == 'ㅐ')
        			word = (char) (c + 28 * 2);
        		else if(c2 == 'ㅣ')
        			word = (char) (c + 28 * 3);
        		break;
        	case 'ㅜ':
        		if(c2 == 'ㅓ')
        			word = (char) (c + 28);
        		else if(c2 == 'ㅔ')
        			word = (char) (c + 28 * 2);
        		else if(c2 == 'ㅣ')
        			word = (char) (c + 28 * 3);
        		break;
        	case 'ㅡ':
        		if(c2 == 'ㅣ')
        			word = (char) (c + 28);
        		break;
        	default:
        		break;
        	}
        }
    }
    else
    {
    	switch(cc)
    	{
    	// Final indices and compatibility jamo share these offsets (ㄱ + 2 = ㄳ, ㄹ + 7 = ㅀ), so one
    	// addition serves modes 0 and 2.
    	case 'ㄱ':
    		if(c2 == 'ㅅ')
    			word = (char) (c + 2);
    		break;
    	case 'ㄴ':
    		if(c2 == 'ㅈ')
    			word = (char) (c + 1);
    		else if(c2 == 'ㅎ')
    			word = (char) (c + 2);
    		break;
    	case 'ㄹ':
    		if(c2 == 'ㄱ')
    			word = (char) (c + 1);
    		else if(c2 == 'ㅁ')
    			word = (char) (c + 2);
    		else if(c2 == 'ㅂ')
    			word = (char) (c + 3);
    		else if(c2 == 'ㅅ')
    			word = (char) (c + 4);
    		else if(c2 == 'ㅌ')
    			word = (char) (c + 5);
    		else if(c2 == 'ㅍ')
    			word = (char) (c + 6);
    		else if(c2 == 'ㅎ')
    			word = (char) (c + 7);
    		break;
    	case 'ㅂ':
    		if(c2 == 'ㅅ') {
				// ㅃ sits between ㅂ and ㅄ among compatibility jamo (+2) but not among finals (+1),
				// so a syllable (getKoreankey 2) takes the smaller step.
				if(getKoreankey(c) != 2) {
					word = (char) (c + 2);
				} else {
					word = (char) (c + 1);
				}
    		}
    		break;
    	default:
    		break;
    	}
    }
    return word;
}

public boolean ismoem(char c)
{
	for(int i=0; i<moem.length; i++)
	{
		if(moem[i] == c)
			return true;
	}
	return false;
}

public boolean ismkallow(char c, int mod)
{
	if(mod == 2 || mod == 0)
	{
		for(int i=0; i<mkallow.length; i++)
			if(mkallow[i] == c)
				return true;
	}
	if(mod == 1)
	{
		for(int i=0; i<5; i++)
			if(mkallow[i] == c)
				return true;
	}
	return false;
}

public boolean isallow(char c, boolean inEnglish)
{
	for(int cc = 0; cc<allow.length; cc++)
		if(allow[cc] == c)
			return true;
	// The '\0' from JongSung also passes; with inEnglish, chars 30 to 127 do too.
	return inEnglish && c >= 30 && c <= 127;
}

public int getKoreankey(char c)
{
	// The 19 × 21 = 399 syllables without a final lie at multiples of 28 from 0xAC00 and give 1;
	// other syllables give 2, standalone jamo 0.
	for(int i=0; i<399; i++)
	{
		if(0xac00 + i * 28 == c)
			return 1;
	}
	
	if(c >= 0xac00 && c <= 0xd7a3)
		return 2;
	else if(isKorean(c))
		return 0;
	
	return -1;
}


public boolean isKorean(char c) {	
	if(c >= 0xac00 && c <= 0xd7a3)
		return true;
	else {
		for (char[] cc : new char[][] { first, middle, last })
			for(int i=0; i<cc.length; i++)
				if(cc[i] == c)
					return true;
	}
	return false;
}

public String trimStringToWidth_(String st, int i)
{
	String s = "";
	for(int j=0;j<st.length();j++)
	{
		// Stops before the char whose ats.w().l.a value, less j + j/2 (6 at j = 4), passes i + 5.
		if(ats.w().l.a(s + st.charAt(j)) - (j+j/2) > i+5)
			return s;
		s += st.charAt(j);
	}
	return s;
}

public boolean checkchar(char c)
{
	String s = "[]\u002C";
	return s.indexOf(c) == -1 && c != 0;
}

public ArrayList getHanjalist(char c)
{
	if(!new File(ats.w().x_2, "/dat/hanja.txt").exists())
		return null;
	char[] buf = new char[4096];
	try
	{
		StringBuffer sb = new StringBuffer();
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(new File(ats.w().x_2, "/dat/hanja.txt")), "UTF-8"));
		
		int count;
		while((count = br.read(buf, 0, 4096)) != -1) {
			sb.append(buf, 0, count);
		}
		br.close();
		
		// Each line's second char is the lookup key and its first char the entry; null is returned
		// when the file is missing or unreadable.
		String[] lines = sb.toString().split("\n");
		
		ArrayList hanjalist = new ArrayList();
		
		for(int i=0; i<lines.length; i++)
		{
			if(lines[i].charAt(1) == c)
			{
				char c2 = lines[i].charAt(0);
				if(checkchar(c2))
				{
					hanjalist.add(c2);
				}
			}
		}
		
		return hanjalist;
	}
	catch (FileNotFoundException notFound) {
		notFound.printStackTrace();
	}
	catch (IOException ioe) {
		ioe.printStackTrace();
	}
	return null;
}

public void openURL(String url)
{
	try
	{
		Desktop.getDesktop().browse(URI.create(url));
	}
	catch (IOException ioe)
	{
		ioe.printStackTrace();
	}
}

public boolean isdiv(char c)
{
	// True exactly for the compound finals division splits.
	return c == 'ㄳ' || (c == 'ㄵ' | c == 'ㄶ') || (c >= 'ㄺ' && c <= 'ㅀ') || c == 'ㅄ';
}

}
