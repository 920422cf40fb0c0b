package apis;

import unnamed.ats;
import unnamed.avc;
import unnamed.lz;

/**
 * Composes Hangul compatibility jamo typed into an avc text field.
 */
public class LootKorean extends LootKoreanModule
{
    /**
     * Shared by all instances. When true, addChar maps keys through han3ftbl.
     */
    public static boolean kor;
    public static boolean isa;
    public static boolean hanja;
    /**
     * Text length right after the last addChar. deleteChar compares against it to decide between
     * breaking the last character down and deleting it.
     */
    public int prevlen;
    private ats instance;
    public static int hanjapage;
    public char[] cs;
    private static char[] ChoSung;
    private static char[] JungSung;
    private static char[] JongSung;
    private static String han2tbl;
    private static String han3ftbl;
    private String sebulChoElem;
    private String sebulChoElemP;
    private String sebulJungElem;
    private String sebulJongElem;
    private String DMoum;
    private String Dbachim;
    private String Dchosung;
    private final int S_Start = 0;
    private final int S_ChoSung = 1;
    private final int S_Chosungp = 2;
    private final int S_JungSung = 3;
    private final int S_JungSungp = 4;
    private final int S_JongSung = 5;
    private final int S_JongSungp = 6;
    private final int S_End0 = 7;
    private final int S_End1 = 8;
    private final int S_End2 = 9;
    
    static {
        LootKorean.kor = false;
        LootKorean.isa = false;
        LootKorean.hanja = false;
        LootKorean.hanjapage = 0;
        // The 19 initials, 21 medials and 28 finals in Unicode syllable order. Final index 0 means
        // no final consonant.
        LootKorean.ChoSung = new char[] { '\u3131', '\u3132', '\u3134', '\u3137', '\u3138', '\u3139', '\u3141', '\u3142', '\u3143', '\u3145', '\u3146', '\u3147', '\u3148', '\u3149', '\u314a', '\u314b', '\u314c', '\u314d', '\u314e' };
        LootKorean.JungSung = new char[] { '\u314f', '\u3150', '\u3151', '\u3152', '\u3153', '\u3154', '\u3155', '\u3156', '\u3157', '\u3158', '\u3159', '\u315a', '\u315b', '\u315c', '\u315d', '\u315e', '\u315f', '\u3160', '\u3161', '\u3162', '\u3163' };
        LootKorean.JongSung = new char[] { '\0', '\u3131', '\u3132', '\u3133', '\u3134', '\u3135', '\u3136', '\u3137', '\u3139', '\u313a', '\u313b', '\u313c', '\u313d', '\u313e', '\u313f', '\u3140', '\u3141', '\u3142', '\u3144', '\u3145', '\u3146', '\u3147', '\u3148', '\u314a', '\u314b', '\u314c', '\u314d', '\u314e' };
        // Position i holds the output for the character ' ' + i. An index past the end throws
        // StringIndexOutOfBoundsException.
        LootKorean.han2tbl = " !\"#$%&'()*+,-./0123456789:;<=>?@\u3141\u3160\u314a\u3147\u3138\u3139\u314e\u3157\u3151\u3153\u314f\u3163\u3161\u315c\u3152\u3156\u3143\u3132\u3134\u3146\u3155\u314d\u3149\u314c\u315b\u314b[\\]^_`\u3141\u3160\u314a\u3147\u3137\u3139\u314e\u3157\u3151\u3153\u314f\u3163\u3161\u315c\u3150\u3154\u3142\u3131\u3134\u3145\u3155\u314d\u3148\u314c\u315b\u314b{|}~";
        LootKorean.han3ftbl = " \u3132\u00b7\u3148\u313f\u313e\"\u314c'~\"+,).\u3157\u314b\u314e\u3146\u3142\u315b\u3160\u3151\u3156\u3162\u315c4\u3142,>.!\u313a\u3137?\u314b\u313c\u3135\u313b\u315207123\"-89\u314d\u3140\u3136\u313d6\u3133\u314c\u31445\u314a(<:=;*\u3147\u315c\u3154\u3163\u3155\u314f\u3161\u3134\u3141\u3147\u3131\u3148\u314e\u3145\u314a\u314d\u3145\u3150\u3134\u3153\u3137\u3157\u3139\u3131\u3139\u3141%\\/\u203b";
    }
    
    public LootKorean() {
        this.prevlen = 0;
        this.instance = null;
        this.cs = new char[] { 12595, 12597, 12598, 12602, 12603, 12604, 12605, 12606, 12607, 12608, 12612 };
        this.sebulChoElem = "0yuiophjkl;'nm";
        this.sebulChoElemP = "kun;l";
        this.sebulJungElem = "4567ertdfgcvb89/";
        this.sebulJongElem = "123qwaszx!@#$%QWERTASDFZXC";
        this.DMoum = "ㅘㅙㅚㅝㅞㅟㅢ";
        this.Dbachim = "ㄲㄳㄵㄶㄺㄻㄼㄽㄾㄿㅀㅄㅆ";
        this.Dchosung = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ ";
    }
    
    /**
     * Consonant jamo occupy U+3131 to U+314E, and vowel jamo follow up to U+3163.
     */
    private boolean isJaUm(final char chr) {
        return chr >= '\u3131' && chr <= '\u314e';
    }
    
    private boolean isMoum(final char chr) {
        return chr >= '\u314f' && chr <= '\u3163';
    }
    
    /**
     * Returns cur unchanged when the pair does not combine. Example: U+3157 then U+314F gives
     * U+3158.
     */
    private char buildDoubleMoum(final char pre, final char cur) {
        char retval = cur;
        switch (pre) {
            case '\u3157': {
                switch (cur) {
                    case '\u314f': {
                        retval = '\u3158';
                        break;
                    }
                    case '\u3150': {
                        retval = '\u3159';
                        break;
                    }
                    case '\u3163': {
                        retval = '\u315a';
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case '\u315c': {
                switch (cur) {
                    case '\u3153': {
                        retval = '\u315d';
                        break;
                    }
                    case '\u3154': {
                        retval = '\u315e';
                        break;
                    }
                    case '\u3163': {
                        retval = '\u315f';
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case '\u3161': {
                if (cur == '\u3163') {
                    retval = '\u3162';
                    break;
                }
                break;
            }
            default: {
                break;
            }
        }
        return retval;
    }
    
    private boolean isJongSung(final char chr) {
        // Starts at 1 so the '\0' placeholder never counts as a final.
        for (int i = 1; i < LootKorean.JongSung.length; ++i) {
            if (LootKorean.JongSung[i] == chr) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * These must list exactly the pairs buildDoubleJongSung combines, or callers get true for a
     * pair that comes back uncombined.
     */
    private boolean isDoubleJongSung(final char pre, final char cur) {
        switch (pre) {
            case '\u3131': {
                if (cur == '\u3131' || cur == '\u3145') {
                    return true;
                }
                break;
            }
            case '\u3134': {
                if (cur == '\u3148' || cur == '\u314e') {
                    return true;
                }
                break;
            }
            case '\u3139': {
                if (cur == '\u3131' || cur == '\u3141' || cur == '\u3142' || cur == '\u3145' || cur == '\u314c' || cur == '\u314d' || cur == '\u314e') {
                    return true;
                }
                break;
            }
            case '\u3142': {
                if (cur == '\u3145') {
                    return true;
                }
                break;
            }
            case '\u3145': {
                if (cur == '\u3145') {
                    return true;
                }
                break;
            }
        }
        return false;
    }
    
    /**
     * Returns cur when the pair does not combine. It prints to stdout on every call.
     */
    private char buildDoubleJongSung(final char pre, final char cur) {
        char retval = cur;
        System.out.print("종성");
        switch (pre) {
            case '\u3131': {
                switch (cur) {
                    case '\u3131': {
                        retval = '\u3132';
                        break;
                    }
                    case '\u3145': {
                        retval = '\u3133';
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case '\u3134': {
                switch (cur) {
                    case '\u3148': {
                        retval = '\u3135';
                        break;
                    }
                    case '\u314e': {
                        retval = '\u3136';
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case '\u3139': {
                switch (cur) {
                    case '\u3131': {
                        retval = '\u313a';
                        break;
                    }
                    case '\u3141': {
                        retval = '\u313b';
                        break;
                    }
                    case '\u3142': {
                        retval = '\u313c';
                        break;
                    }
                    case '\u3145': {
                        retval = '\u313d';
                        break;
                    }
                    case '\u314c': {
                        retval = '\u313e';
                        break;
                    }
                    case '\u314d': {
                        retval = '\u313f';
                        break;
                    }
                    case '\u314e': {
                        retval = '\u3140';
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case '\u3142': {
                if (cur == '\u3145') {
                    retval = '\u3144';
                    break;
                }
                break;
            }
            case '\u3145': {
                if (cur == '\u3145') {
                    retval = '\u3146';
                    break;
                }
                break;
            }
            default: {
                break;
            }
        }
        System.out.println(" " + retval);
        return retval;
    }
    
    /**
     * cus must be from 1 to the length. An empty string or cus 0 returns the input unchanged. If
     * the last edit was addChar, the character before cus is broken down by backChar, and a ' '
     * result means delete it whole.
     */
    public String deleteChar(final String string, final int cus) {
        String s = string;
        if (string.length() != 0 && cus != 0) {
            final String s2 = string.substring(0, cus - 1);
            final String s3 = string.substring(cus);
            // State is read from the shared LootGame.lk, not from this instance.
            if (LootGame.lk.prevlen != string.length()) {
                s = s2 + s3;
            }
            else {
                final char imc = LootGame.lk.backChar(string.charAt(cus - 1));
                s = ((imc == ' ') ? (s2 + s3) : (s2 + imc + s3));
            }
        }
        return s;
    }
    
    public void deleteChar(final avc tf) {
        final int cus = tf.h();
        if (tf.b().length() != 0 && cus != 0) {
            final String s2 = tf.b().substring(0, cus - 1);
            final String s3 = tf.b().substring(cus);
            if (LootGame.lk.prevlen != tf.b().length()) {
                this.back(tf, 1);
            }
            else {
                final char imc = LootGame.lk.backChar(tf.b().charAt(cus - 1));
                tf.a((imc == ' ') ? (s2 + s3) : (s2 + imc + s3));
                // Puts the index at the start of s3 in the new text. Example: "abc" split at 2
                // becomes "aXc", and 3 - 1 = 2.
                tf.e(tf.b().length() - s3.length());
            }
        }
    }
    
    /**
     * Characters below ' ' index the table by their own code. Keys 54 and 42 leave the text
     * untouched.
     */
    public void addChar(final avc tf, final int key, char c) {
        final String s2 = tf.b().substring(0, tf.h());
        final String s3 = tf.b().substring(tf.h());
        int chr = c - ' ';
        chr = ((chr < 0) ? c : chr);
        if (key == 54 || key == 42) {
            return;
        }
        char kr = LootKorean.kor ? LootKorean.han3ftbl.charAt(chr) : c;
        String completed = s2 + kr + s3;
        // Keys in sebulChoElem with text before them are never composed through appendKorean.
        if (this.sebulChoElem.indexOf(c) >= 0 && s2.length() > 0) {
            final char lc = s2.charAt(s2.length() - 1);
            // the same initial consonant typed twice becomes its double form
            if (this.sebulChoElemP.indexOf(c) >= 0 && lc == kr) {
                int newChar = 0;
                // Only these five codes double, each into the next code, e.g. 12593 becomes 12594.
                switch (kr) {
                    case 12593: {
                        newChar = 12594;
                        break;
                    }
                    case 12599: {
                        newChar = 12600;
                        break;
                    }
                    case 12610: {
                        newChar = 12611;
                        break;
                    }
                    case 12613: {
                        newChar = 12614;
                        break;
                    }
                    case 12616: {
                        newChar = 12617;
                        break;
                    }
                    default:
                        break;
                }
                // A key with no double form keeps the plain insert from above.
                if (newChar != 0) {
                    completed = s2.substring(0, s2.length() - 1) + (char)newChar + s3;
                }
            }
            else {
                completed = s2 + kr + s3;
            }
        }
        else {
            completed = this.appendKorean(s2, kr) + s3;
        }
        tf.a(completed);
        tf.e(tf.b().length() - s3.length());
        // Lets an immediately following deleteChar break the new character down.
        LootGame.lk.prevlen = tf.b().length();
    }
    
    /**
     * Falls back to message + kr when kr cannot join the last character. An empty message gives kr
     * alone, and kr of '\0' leaves message unchanged. A getKoreankey result outside 0 to 2 returns
     * null.
     */
    public String appendKorean(final String message, final char kr) {
        if (message.length() == 0) {
            return message + kr;
        }
        final char lc = message.charAt(message.length() - 1);
        if (!this.isallow(kr, false) || lc == ' ' || !this.isKorean(lc)) {
            return message + kr;
        }
        if (kr == '\0') {
            return message;
        }
        final String s = message.substring(0, message.length() - 1);
        if (this.ismoem(lc)) {
            // These pairs match buildDoubleMoum. Example: 12631 followed by U+314F gives 12632.
            if (lc == 12631) {
                if (kr == '\u314f') {
                    return s + (char) 12632;
                }
                if (kr == '\u3150') {
                    return s + (char) 12633;
                }
                if (kr == '\u3163') {
                    return s + (char) 12634;
                }
            }
            if (lc == 12636) {
                if (kr == '\u3153') {
                    return s + "ㅝ";
                }
                if (kr == '\u3154') {
                    return s + "ㅞ";
                }
                if (kr == '\u3163') {
                    return s + "ㅟ";
                }
            }
            return (lc == '\u3161' && kr == '\u3163') ? (s + "ㅢ") : (message + kr);
        }
        switch (this.getKoreankey(lc)) {
            case 0: {
                if (this.ismkallow(kr, 0)) {
                    final char cc = this.mkchar(lc, kr, 0);
                    if (cc != lc) {
                        return s + this.mkchar(lc, kr, 0);
                    }
                }
                if (this.ismoem(kr) && !this.ismoem(lc)) {
                    if (this.isdiv(message.charAt(message.length() - 1)) && this.ismoem(kr)) {
                        final char cc = message.charAt(message.length() - 1);
                        // The last character is split by division. Its second part starts a new
                        // syllable with kr, and the first part stays.
                        return s + this.division(cc, true) + (char)this.getUnicode(this.getcode_(this.division(cc, false), 0), this.getcode_(kr, 1), 0);
                    }
                    return s + (char)this.getUnicode(this.getcode_(lc, 0), this.getcode_(kr, 1), 0);
                }
                return message + kr;
            }
            case 1: {
                if (this.ismkallow(kr, 1)) {
                    if (lc != this.mkchar(lc, kr, 1)) {
                        return s + this.mkchar(lc, kr, 1);
                    }
                    return message + kr;
                }
                if (!this.isUpper(kr, true) && !this.ismoem(kr)) {
                    return s + (char)this.getUnicode(this.getcode(lc, 0), this.getcode(lc, 1), this.getcode_(kr, 2));
                }
                return message + kr;
            }
            case 2: {
                if (this.ismoem(kr)) {
                    return s + this.backChar(lc) + (char)this.getUnicode(this.getcode_(this.division(this.last[this.getcode(lc, 2)], false), 0), this.getcode_(kr, 1), 0);
                }
                if (this.ismkallow(kr, 2)) {
                    final char cc = this.mkchar(lc, kr, 2);
                    if (cc != lc) {
                        return s + this.mkchar(lc, kr, 2);
                    }
                }
                return message + kr;
            }
            default: {
                return null;
            }
        }
    }
    
    public String uclear(final String s) {
        return lz.a(s);
    }
    
    public void back(final avc f, final int i) {
        // Throws StringIndexOutOfBoundsException when i exceeds f.h().
        final String s2 = f.b().substring(0, f.h() - i);
        final String s3 = f.b().substring(f.h());
        f.a(s2 + s3);
        f.e(f.b().length() - s3.length());
    }
    
    @Override
    public char mkchar(final char c, final char c2, final int mod) {
        System.out.println("SebulKorean.mkchar() " + c + " " + c2 + " " + mod);
        return super.mkchar(c, c2, mod);
    }
    
    @Override
    public int getKoreankey(final char c) {
        return super.getKoreankey(c);
    }
}
