/*
 * Runs a chat input screen with two typing modes (the lk.kor mode through LootGame.lk, and direct
 * input), hanja candidate selection, an Insert-key colour-code picker, Tab completion, input
 * history and a slide-up panel for a chat prefix and suffix. Key presses arrive in a(char,int),
 * which first routes them by whichever mode flag is set (lk.hanja, ismenu, menuopened) and then
 * falls through to the normal editing keys. Key releases are not delivered directly: the render
 * method a(int,int,float) polls KeyDownList each frame and calls keyUp, which closes the Insert
 * picker and the prefix panel. On Enter the text is first run by LootGame.ls. It is sent as chat
 * only when that run returns NOT_SCRIPT, with the prefix and suffix added unless the text starts
 * with '/' or '@'. The prefix and suffix are copied into LootGame.lm and saved when the panel
 * closes and when the screen unloads.
 */
package unnamed;

import Torvolin.LootScript;

import apis.LootGame;

import gui.GuiConfig;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class aut extends awb
{
    /**
     * Holds the unsent line while the history is browsed, so stepping down past the newest entry
     * restores it.
     */
    private String savedInput = "";
    /**
     * Stays -1 only until A_ sets it to the history size; an index equal to the size means the
     * live line rather than a stored entry.
     */
    private int historyIndex = -1;

    /**
     * True while a set of completions is being cycled; any key other than Tab clears it in
     * a(char,int).
     */
    private boolean tabActive;
    /**
     * Set when a completion request goes out and cleared by every typed key, so a(String[])
     * ignores replies that arrive after the user kept typing.
     */
    private boolean tabPending;

    /**
     * is the index in tabMatches
     */
    private int tabIndex;

    /**
     * list of things to complete
     */
    private List<String> tabMatches = new ArrayList<String>();
    private URI pendingUri;
    protected avc input;
    private String initialText =  "";

    public static String[] HelpCommandsList;

    public static final char scriptstart = '@';
    public static final char colorstart = '&';
    /**
     * Compared against the value LootGame.ls.run returns, after that value is turned into a string
     * and parsed as an int.
     */
    public static final int SCRIPT_COMPLETE = 161;
    public static final int SCRIPT_UNKNOWN = 162;
    public static final int NOT_SCRIPT = 163;
    public static final int ns = 12;
    public final int LINE_OFFSET = -1;

    /**
     * when keyUp event finished, remove list remains.
     */
    private List<Integer> KeyDownList  = new ArrayList();
    /**
     * Together these let only one key be tracked at a time: a key is recorded only while
     * iskeydownfinish is true, and the render loop fires keyUp once and then re-arms recording.
     */
    private boolean iskeyupfinish = true;
    private boolean iskeydownfinish = true;

    /**
     * Called from the render loop once a recorded key is seen released. Releasing Tab with
     * useexmenu on, unless prefixField.l() or suffixField.l() is true, hides the panel, stops a
     * running slide timer and saves both fields into the config.
     */
    protected void keyUp(int key)
    { if(key == 210) ismenu = false;

    if(key==15) if(LootGame.lm.useexmenu) {
        if(!(prefixField.l() || suffixField.l())) {

            nowy = -1;
            if (cancelled == false)
                if(timer != null) {

                    timer.cancel();
                    cancelled = true;
                }
            menuopened = false;

            LootGame.lm.prefix = prefixField.b();
            LootGame.lm.suffix = suffixField.b();
            LootGame.lm.configsave();
        }}

    }
    private boolean ismenu;
    private int menuX;

    /**
     * How far the panel has slid up from the bottom; -1 means hidden. It is written from the Timer
     * thread during the slide.
     */
    private double nowy = -1;
    /**
     * Height at which the slide stops; the prefix and suffix fields are placed relative to h -
     * maxnowy so they line up with the fully open panel.
     */
    private int maxnowy = 120;
    private Timer timer;
    /**
     * True when no slide timer is running; Tab starts a new slide only in that state.
     */
    private boolean cancelled=true;
    public boolean menuopened = false;
    private int gsx = 10;
    private int gwidth = 150;
    private int gheight = 100;

    /**
     * Checks the character i places before the cursor and, if it is '§', replaces the whole input
     * with lk.uclear of it. With i == 2 it also checks i == 3, which does not recurse further.
     * Example: input "§d@" with the cursor at 3 gives i=2 looking at 'd', then i=3 finding '§' at
     * index 0.
     */
    public void uback(int i) {

    	if(input.h()-i>=0) {
            if (input.b().charAt((input.h() - i)) == '§') {
                input.a(LootGame.lk.uclear(input.b()));
        }}

    	if(i==2) uback(3);
    }

    /**
     * If the uclear result starts with '@', the input becomes "§d" followed by that result, so
     * typing "@" into an empty box gives "§d@".
     */
    public void uscript() { //input '@' -> input.a(String)
        String os = LootGame.lk.uclear(input.b());

        if(os.length()>0) if(os.charAt(0)==scriptstart) input.a("§d"+ os);

    }

    /**
     * Lists up to nine candidates of the current page, labelled 1 to 9, and records in maxcount
     * how many were drawn so that digit selection can reject higher numbers. Entries equal to '\0'
     * are skipped but keep their label slot. Example: with 12 candidates, page 1 covers indices 9
     * to 11; at i = 3 the index reaches the length, so maxcount becomes 3 and the method returns.
     */
    private void drawhanja() {
    	
    	int startX= 2;

        int startY= this.h - 113;
    	
    	this.a(startX, startY, 22, this.h-14, 0xaaffffff);
    	
    	int count = 0;
    	for(int i=0; i<9; i++) {
    		if(LootGame.lm.nowhanja.length<=i+ LootGame.lk.hanjapage *9) {maxcount = count; return;};

            if(LootGame.lm.nowhanja[i+ LootGame.lk.hanjapage *9]!='\0') {
                this.o.b((i + 1) + " " + LootGame.lm.nowhanja[i+ LootGame.lk.hanjapage *9], startX + 2, startY + (i * 11) + 2, 0xff000000);
                count++;
            }
    	}
    	maxcount = count;
    	
    }
    
    public aut()
    {}
    
    public aut(String text)
    {
        initialText = text;
    }
    
    /**
     * Returns the largest value o.a gives for any entry, or 0 for an empty array.
     */
    public int maxWidth(String[] list) {
    	int width = 0;
    	
    	for(int i=0; i<list.length; i++) {
    		int w = o.a(list[i]);
    		
    		if(width<w) width = w;
    	}
    	return width;
    }
    
    public void drawHelper(String[] helper) {
    	if(helper==null || helper.length==0) return;
    	
    	int top = h-14-12 * helper.length;
    	a(37, top, 
    			37+ maxWidth(helper)+5, h-14, 0x80000000);
    	
    	for(int i=0; i < helper.length; i++) {
    		int x = 38;
    		int y = top + i*12 +1;
    		
    		o.b(helper[i], x, y, 0xffffffff);
    		
    	}
    }

	/**
	 * The length comes from Pythagoras and the angle from atan2(dx, dy) in degrees, so (0,0) to
	 * (3,4) gives clen 5 and angle 36. Scaling is applied before translating, so x and y count in
	 * half-size units and the segment starts at (x/2, y/2) on screen.
	 */
	public void drawTinyLine(int x, int y, int x2, int y2, int color) {
		int clen = (int)Math.sqrt(Math.pow(x2 - x, 2) + Math.pow(y2 - y, 2));//length
		int angle = (int) (57.29577951308232 * Math.atan2(x2-x,y2-y)); // radians to degrees

		GL11.glPushMatrix();

		GL11.glScalef(0.5F, 0.5F, 0.5F);
		GL11.glTranslatef(x, y, 0.0F);
		GL11.glRotatef(angle-90, 0.0F, 0.0F, 1.0F); //SCALE : Degree
		a(0, clen, 0, color);
		GL11.glPopMatrix();
	}

    @Override
    protected void b(int mouseX, int mouseY, int mouseButton) {
    	if(menuopened) {
    		prefixField.onMouseMoveorUp(mouseX, mouseY, mouseButton);
    		suffixField.onMouseMoveorUp(mouseX, mouseY, mouseButton);	
    	}

    	// only forwarded when the text field class carries the "copyright" marker field
    	try{
            // The field lookup runs on every call; both exceptions are swallowed so that super.b
            // is still reached.
            avc.class.getDeclaredField("copyright");
            input.onMouseMoveorUp(mouseX, mouseY, mouseButton);
        }catch(NoSuchFieldException e) { }
        catch(SecurityException e) { }

    	super.b(mouseX, mouseY, mouseButton);
    }
    
    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    public void A_()
    {
        Keyboard.enableRepeatEvents(true);

        // Starts history browsing at the live line, one past the newest stored entry.
        historyIndex = f.r.b().c().size();
        input = new avc(o, 4, this.h - 12, g - 4, 12);
        input.f(100);
        input.a(false);
        input.b(true);
        input.a(initialText);
        input.d(false);
        
        // Keeps the input's b offset in step with the F4 cycle in a(char,int): 16 in mode 1, 4
        // otherwise.
        if(LootGame.lm.infomenu==1) input.b = 4+12;
        else input.b = 4;

        //EX Menu
        int textlen = o.a("접두사: ");
        // Placed right of the label drawn at 2 + gsx, inside the panel once nowy reaches maxnowy;
        // a null config value becomes an empty field.
        prefixField = new avc(o, 2+gsx+ textlen, 2+h-maxnowy, gwidth-20-textlen, 12);
        prefixField.a(LootGame.lm.prefix==null?"":LootGame.lm.prefix);
        suffixField = new avc(o, 2+gsx+ textlen, 15+h-maxnowy, gwidth-20-textlen, 12);
        suffixField.a(LootGame.lm.suffix==null?"":LootGame.lm.suffix);
        
    }

    /**
     * Called when the screen is unloaded. Used to disable keyboard repeat events
     */
    @Override
    public void b()
    {
        Keyboard.enableRepeatEvents(false);
        f.r.b().d();
        // Saves the fields even if the panel was never opened, so the stored values are what A_
        // loaded unless they were edited.
        LootGame.lm.prefix = prefixField.b();
        LootGame.lm.suffix = suffixField.b();
        LootGame.lm.configsave();
    }

    /**
     * Called from the main game loop to update the screen.
     */
    @Override
    public void c()
    {    	
        input.a();
    }

    /**
     * Fired when a key is typed. This is the equivalent of KeyListener.keyTyped(KeyEvent e).
     */
    @Override
    protected void a(char typedChar, int keyCode)
    {
        // Every key cancels a pending completion reply; Tab sends a fresh request further down
        // through y_.
        tabPending = false;

        // Records only the first key pressed since the last release was handled.
        if(iskeydownfinish) {
            iskeyupfinish = true;
            KeyDownList.add(keyCode);
            iskeydownfinish = false;
        }

        if (keyCode == LootGame.lm.krkey) //hangeul english switch
        { LootGame.lk.kor =! LootGame.lk.kor; return; }

        if (keyCode == LootGame.lm.optionkey) //option
            f.a(new GuiConfig());

        if(menuopened) {
        	prefixField.a(typedChar, keyCode);
        	suffixField.a(typedChar, keyCode);
        }
        
        if(keyCode == 210) //WHEN PRESS INSERT : Char List
        	ismenu = true;
        
        // While hanja selection is active, every key is consumed here: the arrows change page, 1
        // to 9 pick a candidate, and any other key just leaves the mode.
        if(LootGame.lk.hanja) {
            if(keyCode == 203) { //left
            	if(LootGame.lk.hanjapage!=0) LootGame.lk.hanjapage -= 1;
            	return;
            }
            
            else if(keyCode == 205) { //right
            	// Pages hold nine candidates, so 20 candidates give ceil(20/9) = 3 pages and
            	// paging stops at page 2.
            	if(LootGame.lm.nowhanja!=null) if(LootGame.lk.hanjapage+1<Math.ceil(LootGame.lm.nowhanja.length/9.0)) LootGame.lk.hanjapage += 1;
                return;
            }
            
            else if(keyCode >= 2 && keyCode <=10) { 
            	// keyCode 2 is the '1' key, so keyCode - 1 is the chosen number; numbers above the
            	// maxcount from the last draw are ignored.
            	if(keyCode-1>maxcount) return; 
            	
                // The character just before the cursor is dropped and the candidate takes its
                // place. Example: "ab|c" gives s1 "a" and s2 "c", so the result is "a" + candidate
                // + "c" with the cursor after the candidate.
                String s1 = this.input.b().substring(0, this.input.h() - 1);
                String s2 = this.input.b().substring(this.input.h());
                char hanja = LootGame.lm.nowhanja[LootGame.lk.hanjapage * 9 + (keyCode - 2)];

                this.input.a(s1 + hanja + s2);

                this.input.e(this.input.b().length()-s2.length());
                LootGame.lk.prevlen = this.input.b().length();

            	LootGame.lk.hanja=false;        	
            	return;
            }
            
            if(LootGame.lk.hanja) LootGame.lk.hanja=false;
            return;
        }else {
        	// While Insert is held, keys listed in insample insert colorstart plus the typed
        	// character at the cursor and move the cursor past both; only typedChar is used, not
        	// the order of sample.
        	if(ismenu) {
        		
    			for(int k=0; k<insample.length; k++) {
    				if(insample[k]==keyCode) {
                        String s1 = this.input.b().substring(0, this.input.h());
                        String s2 = this.input.b().substring(this.input.h());

                        input.a(s1 + colorstart + typedChar + s2);

                        input.e(s1.length() + 2);

        				return;
    				}

    			}
        	}
        }

        // Tab starts a timer that runs every 4 ms; each run adds step and shrinks it by 10%,
        // starting from maxnowy/9.9 ≈ 12.12. The steps sum to at most about 121.2, enough to carry
        // nowy from -1 past 120 after about 61 runs (≈0.25 s). The timer then stops itself and
        // opens the panel.
        if(keyCode==15&&cancelled==true&&LootGame.lm.useexmenu) {
        	// When the panel has already fully slid, it reopens without a new timer.
        	if(nowy>=maxnowy) { menuopened = true; return; }
        	
        	timer = new Timer();
	    	cancelled=false;

        	timer.schedule(new TimerTask() {
		    		public double step = maxnowy/9.9;
		            public void run() {
		            	nowy += step;
		            	step *= 0.9;
		            	if(nowy>=maxnowy)
		            		{timer.cancel(); cancelled = true; menuopened = true;} 

		            }
		       }, 0, 4); 
        }
        
        // F4 cycles infomenu 0 → 1 → 2 → 0, sets the input b offset to match and saves each
        // change.
        if(keyCode==62) { //[F4: InfoMenu
        	switch(LootGame.lm.infomenu) {
        	case 0: { LootGame.lm.infomenu = 1; this.input.b = 4+12; break; }
        	case 1: { LootGame.lm.infomenu = 2; this.input.b = 4; break; }
        	case 2: { LootGame.lm.infomenu = 0; break; }
        	}
        	LootGame.lm.configsave();
        }
        
        // Tab keeps tabActive for the next cycle; any other key ends it.
        if (keyCode == 15)
        {
            y_();
        }
        else
        {
            tabActive = false;
        }

        //EXIT
        if (keyCode == 1)
        {
            f.a((awb)null);
        }

        //WHEN PRESS ENTER
        else if (keyCode == 28 || keyCode == 156)
        {
            // The script runner gets the uclear text. A result that does not parse as an int is
            // shown as a message and leaves status 0, which matches no case, so the screen just
            // closes.
            String script = LootGame.lk.uclear(this.input.b());
            Object scripterror = LootGame.ls.run(script);
            int status = 0;

            try { status=Integer.parseInt(String.valueOf(scripterror)); }
            catch(Exception e) { LootScript.addMessage(String.valueOf(scripterror)); }

            switch(status) {
                case SCRIPT_COMPLETE: break;
                case NOT_SCRIPT: { //parse chat [prefix,suffix]
                    String text = this.input.b().trim();

                    // Lines starting with '/' or '@' go out unchanged; other text becomes prefix +
                    // text + suffix.
                    text = (text.startsWith("/") || text.startsWith(String.valueOf(scriptstart)))?
                            text : LootGame.lm.prefix + text + LootGame.lm.suffix;

                    // Blank input sends nothing but still closes the screen below.
                    if (this.input.b().trim().length() > 0)
                    {
                        f.r.b().b(text);

                        if (!f.b(text))
                            f.h.b(text);
                    }

                    break; // to f.a(null)
                }
                case SCRIPT_UNKNOWN:
                    LootScript.addMessage("§c알수없는 명령어입니다.");
            }

            f.a((awb)null);
        }

        //INPUT HISTORY [200=UP
        else if (keyCode == 200)
        {
            this.a(-1);
        }

        else if (keyCode == 208)
        {
            this.a(1);
        }

        else if (keyCode == 201)
        {
            // PgUp passes i() - 1 and PgDn passes its negation to the same call the mouse wheel
            // uses.
            f.r.b().b(f.r.b().i() - 1);
        }

        else if (keyCode == 209)
        {
            f.r.b().b(-f.r.b().i() + 1);
        }

        else
        {
        // In lk.kor mode, backspace goes through lk.deleteChar and returns, so the hanja key check
        // at the end is skipped for it.
        if(LootGame.lk.kor){ //HAN
        	if (keyCode == 14) {
        		uback(2);
        		LootGame.lk.deleteChar(input);
        		return;
        	}else {

        		 // Characters accepted by lk.isallow go through lk.addChar; otherwise the key
        		 // reaches the input only when lk.isEnglish rejects the character.
        		 if(typedChar != 0 && LootGame.lk.isallow(typedChar ,true)) {
        			 LootGame.lk.addChar(input, keyCode, typedChar);
        			 
        		 }else {
        			 if (keyCode == 14)
                     { // BACK
        				uback(2);
                  	 }
        			 
        			 if(!LootGame.lk.isEnglish(typedChar))
        				 input.a(typedChar, keyCode);
        			
        			LootGame.lk.prevlen = this.input.b().length();
        		 }
        	 }
        }else{ //ENG

        	 // uback runs before the input handles backspace, so a '§' next to the cursor makes
        	 // the input go through lk.uclear first.
        	 if (keyCode == 14)
             { // BACK
                uback(2);
             }

        	 this.input.a(typedChar, keyCode);
        	 LootGame.lk.prevlen = this.input.b().length();
             uscript(); //a leading '@' gets the §d prefix
        }

        // The hanja key looks up candidates for the character before the cursor and toggles
        // selection mode, starting on page 0; nothing happens with the cursor at position 0.
        if(keyCode == LootGame.lm.hanjakey)
            if(this.input.h() != 0){
            	LootGame.lm.updatehanja(input.b().charAt(this.input.h()-1));
            	LootGame.lk.hanja =!LootGame.lk.hanja;
                LootGame.lk.hanjapage = 0;
            }
        }
    }

    /**
     * Handles mouse input.
     */
    @Override
    public void d()
    {
        super.d();
        int wheel = Mouse.getEventDWheel();
        
        // Wheel deltas are clamped to -1..1 and multiplied by 7 when p() is false.
        if (wheel != 0) { 
            if (wheel > 1) {
                wheel = 1;
            }

            if (wheel < -1) {
                wheel = -1;
            }

            if (!p()) {
                wheel *= 7;
            }

            f.r.b().b(wheel);
        }
    }

    /**
     * Called when the mouse is clicked.
     */
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
    	if(menuopened) {
    		prefixField.a(mouseX, mouseY, mouseButton);
    		suffixField.a(mouseX, mouseY, mouseButton);
    	}
    	// A click in the top-left area, where the option key label is drawn when showoh is set,
    	// opens the options screen.
    	if(LootGame.lm.showoh && mouseX>0&&mouseX<30&&mouseY>0&&mouseY<this.o.a) //MENU CONFIG
    		f.a(new GuiConfig());
    	
        if (mouseButton == 0 && f.u.p)
        {
            // Uses raw Mouse coordinates rather than mouseX and mouseY.
            avi clickData = f.r.b().a(Mouse.getX(), Mouse.getY());

            if (clickData != null)
            {
                URI uri = clickData.g();

                if (uri != null)
                {
                    // When f.u.q is true, the URI waits in pendingUri and a bcu screen is opened
                    // with this screen and id 0; its answer comes back through a(boolean,int). A
                    // click on a URI returns before reaching the input.
                    if (f.u.q)
                    {
                        this.pendingUri = uri;
                        f.a(new bcu(this, clickData.f(), 0, false));
                    }
                    else
                    {
                        this.openUri(uri);
                    }

                    return;
                }
            }
        }

        this.input.a(mouseX, mouseY, mouseButton);
        super.a(mouseX, mouseY, mouseButton);
    }

    /**
     * Handles id 0 only: opens pendingUri when result is true, clears it either way and shows this
     * screen again.
     */
    @Override
    public void a(boolean result, int id)
    {
        if (id == 0)
        {
            if (result)
            {
                this.openUri(this.pendingUri);
            }

            this.pendingUri = null;
            f.a(this);
        }
    }

    /**
     * Desktop is looked up by name at run time, so any failure, including a missing class or a
     * browse error wrapped by reflection, is printed and ignored.
     */
    private void openUri(URI uri)
    {
        try
        {
            Class desktopClass = Class.forName("java.awt.Desktop");
            Object desktop = desktopClass.getMethod("getDesktop").invoke((Object)null);
            desktopClass.getMethod("browse", new Class[] {URI.class}).invoke(desktop, new Object[] {uri});
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    /**
     * On the first press a completion request is sent. While matches are being cycled, each press
     * passes to input.b(int) the distance from the cursor back to the word start, then inserts the
     * next match and wraps to the first. Example: with matches "alpha" and "beta", "alpha, beta"
     * is listed via f.r.b().a, and alpha, beta, alpha are inserted in turn.
     */
    public void y_()
    {
        if (this.tabActive)
        {
            this.input.b(this.input.a(-1, this.input.h(), false) - this.input.h());

            if (this.tabIndex >= this.tabMatches.size())
            {
                this.tabIndex = 0;
            }
        }
        else
        {
            int wordStart = this.input.a(-1, this.input.h(), false);
            this.tabMatches.clear();
            this.tabIndex = 0;
            String word = this.input.b().substring(wordStart).toLowerCase();
            String beforeCursor = this.input.b().substring(0, this.input.h());
            this.requestCompletions(beforeCursor, word);

            // tabMatches was just cleared and requestCompletions does not fill it, so this
            // returns; a(String[]) fills the list later and re-enters with tabActive set.
            if (this.tabMatches.isEmpty())
            {
                return;
            }

            this.tabActive = true;
            this.input.b(wordStart - this.input.h());
        }

        if (this.tabMatches.size() > 1)
        {
            StringBuilder names = new StringBuilder();

            for (String match : this.tabMatches)
            {
                if (names.length() > 0)
                {
                    names.append(", ");
                }

                names.append(match);
            }

            f.r.b().a(names.toString(), 1);
        }

        this.input.b(this.tabMatches.get(this.tabIndex++));
    }

    private void requestCompletions(String text, String word)
    {
        // An empty text before the cursor sends nothing and leaves tabPending false.
        if (text.length() >= 1)
        {
            f.h.a.c(new dk(text));
            tabPending = true;
        }
    }

    /**
     * input history scrolls the offset
     */
    public void a(int offset)
    {
        // Clamps the index to 0..size, where size means the live line. Example: with size 3 at the
        // live line, offset -1 moves to entry 2 and stores the current text in savedInput; moving
        // down from entry 2 restores that text.
        int index = historyIndex + offset;
        int size = f.r.b().c().size();

        if (index < 0)
        {
            index = 0;
        }

        if (index > size)
        {
            index = size;
        }

        if (index != historyIndex)
        {
            if (index == size)
            {
                historyIndex = size;
                input.a(savedInput);
            }
            else
            {
                if (historyIndex == size)
                {
                    savedInput = input.b();
                }

                input.a((String)f.r.b().c().get(index));
                historyIndex = index;
            }
        }
    }

    /**
     * colour codes of the Insert menu and the key codes that type them
     */
	public static int[] insample = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 30, 48, 46, 32, 18, 33, 38, 50, 49, 24, 19};
    /**
     * Each entry pairs a code letter with an ARGB colour; the picker draws only the first 20, in a
     * 4 by 5 grid.
     */
    public static Object[][] sample= {{"0",0xff000000}, {"1",0xff0000aa}, 
    							{"2",0xff00aa00},{"3",0xff00aaaa}, {"4",0xffaa0000},
    							{"5",0xffaa00aa}, {"6",0xffffaa00}, {"7",0xffaaaaaa},
    							{"8",0xff555555}, {"9",0xff5555ff}, {"a",0xff55ff55},
    							{"b",0xff55ffff}, {"c",0xffff5555}, {"d",0xffff55ff},
    							{"e",0xffffff55}, {"f",0xffffffff}, 
    							{"l", 0xff000000}, {"m", 0xff000000}, {"n", 0xff000000}, {"o", 0xff000000}, 
    							{"r", 0xff000000} };
	
    private boolean inputpass = false;
    private String pass = "";
    private int maxcount = 0;
    private static int maxshower = 15; //Max Show List
    private static boolean[] keyStates = new boolean[256];
    
    /**
     * Detects a key going down: returns true only on the call where the key is first seen down.
     * Example: the states down, down, up give true, false, false.
     */
    public static boolean checkKey(int i) {
     if( Keyboard.isKeyDown(i) != keyStates[i] ) {
         return keyStates[i] = !keyStates[i];
     } else {
         return false;
     }
    }
    
    private avc prefixField;
    private avc suffixField;
    public static int linecolor = 0x60eeeeff;

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        // In infomenu mode 1 the left border moves 12 to the right to clear the language letter
        // drawn there.
        int offset = (LootGame.lm.infomenu==1)?12:0;

    	a(2, this.h - 14, this.g - 2, this.h - 2, Integer.MIN_VALUE);

    	//input Text BOX
        this.input.f();
    	
    	if(LootGame.lm.showchatline) {
    		b(1+offset, h-15, h-2, linecolor);
    		b(g-2, h-15, h-2,linecolor);
    		a(1, g-2, h-2, linecolor);
    		a(1, g-2, h-15, linecolor);
    	}

    	if(LootGame.lm.showoh)
            o.b("옵션:"+ Keyboard.getKeyName(LootGame.lm.optionkey), 0, 0, 0xffffffff);

    	if(inputpass)
            o.b(pass ,g-o.a(pass), 0, 0xffffffff);

    	//DRAW HELPER
    	HelpCommandsList = LootGame.lk.uclear(input.b()).startsWith(String.valueOf(scriptstart)) ? LootScript.commandList : null;
    	if(HelpCommandsList!= null) drawHelper(HelpCommandsList);

        if(LootGame.lm.infomenu==0)
    	{
    	// The indicator border is red in lk.kor mode and green otherwise; beside it is the length
    	// of the uclear input.
    	a(1, this.h-28, 15, this.h-14, LootGame.lk.kor?0xffff0000:0xff00ff00);
        a(2, this.h-27, 14, this.h-15, 0xff000000);
        this.o.b(LootGame.lk.kor?"한":"영", 4, this.h-25, 0xffffffff);
        a(15, this.h-24, 30, this.h-15, 0xdd000000);
        this.o.b(String.valueOf(LootGame.lk.uclear(this.input.b()).length()), 16, this.h-24, 0xffffffff);
    	}

        if(LootGame.lm.infomenu==1)
        {   
        	if(LootGame.lm.showchatline) b(1, h-15, h-2, linecolor);
        	this.o.b(LootGame.lk.kor?"한":"영", 4, this.h - o.a - 3 , 0xffffffff);
        }
    	 
    	// Once a recorded key is no longer down, keyUp runs for it and the key is dropped from the
    	// list.
    	for(int i=0; i<KeyDownList.size(); i++) {
        	if(!Keyboard.isKeyDown(KeyDownList.get(i)) && iskeyupfinish) {
        		iskeyupfinish = false;
        		iskeydownfinish = true;
        		keyUp(KeyDownList.get(i));
        		KeyDownList.remove(i);
        	}
    	}
    	
    	// The panel top follows nowy, so the panel rises from the bottom as the timer raises nowy.
    	if(nowy!=-1) {
    		int color = 0xaa000000;
    		a(gsx, this.h-(int)nowy, gsx + gwidth, this.h-(int)nowy+gheight,color);
    	}
    	
    	if(menuopened) {
    		this.o.b("접두사: ", 2+gsx, 2+h-maxnowy,0xFFFFFFFF);
    		this.o.b("접미사: " , 2+gsx, 15+h-maxnowy, 0xFFFFFFFF);

    		prefixField.f();
        	suffixField.f();
    	}
    	
        if (LootGame.lk.hanja)
        {
            // Missing or empty candidates switch the mode off and add an error line instead of
            // drawing.
            if (LootGame.lm.nowhanja == null||LootGame.lm.nowhanja.length==0) {
                LootGame.lk.hanja = false;
                f.r.b().a("§c알수없는 한자입니다.");
            } else {
                drawhanja();
            }
        }

    	if(ismenu) {
    		// Anchored at o.a of the text before the cursor plus 4, or of the whole text when the
    		// cursor is at 0.
    		menuX = this.o.a(this.input.b().substring(0,(this.input.h()==0)?this.input.b().length():this.input.h()))+4;
    		a(menuX+1, h-47, menuX+37, h-14, 0xee000000);
    		// 4 rows x 5 columns of colour squares
    		int count =0; int mark = 7;
    		for(int i=0; i<4; i++) {
    		for(int j=0; j<5; j++) {
    			int col = Integer.valueOf(String.valueOf(sample[count][1]));
    			String s = String.valueOf(sample[count][0]);
    			int sposx = menuX  +1 + j*mark+1;
    			// Rows go up 8 apart: 7 for the cell plus a gap of 1.
    			int sposy = h-15 - (mark*i+i);
    			a(sposx, sposy, menuX +1 + (j+1)*mark, h-15 -(mark*(i+1)+i), col);
    			// Entries from index 16 are labelled with '§' and the letter twice. Labels are
    			// white when the colour is below 0xff100000 as a signed int, meaning the red part
    			// is under 0x10 (for example 0xff0000aa), and black otherwise (for example
    			// 0xffaa0000).
    			o.b(count > 15 ?("§"+s+s):s,   sposx+1, sposy-mark-1 ,col<0xff100000 ? 0xffffffff : 0xff000000 );
    			count++;
    		}}
    	}
    	
    	super.a(mouseX, mouseY, partialTicks);
    	}

    /**
     * Ignored unless a request is pending; otherwise the non-empty matches replace the list and y_
     * inserts the first one.
     */
    public void a(String[] matches)
    {
        if (this.tabPending)
        {
            this.tabMatches.clear();
            for (String match : matches)
            {
                if (match.length() > 0)
                {
                    this.tabMatches.add(match);
                }
            }

            if (this.tabMatches.size() > 0)
            {
                this.tabActive = true;
                this.y_();
            }
        }
    }

    /**
     * this screen does not pause the game
     */
    @Override
    public boolean f()
    {
        return false;
    }
}
