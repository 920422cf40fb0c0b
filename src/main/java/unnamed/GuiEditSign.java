/*
 * Screen for editing the four text lines of a sign tile entity. Setup adds a done button and locks
 * the sign. Closing sends the current text in a C12PacketUpdateSign and unlocks the sign again.
 * Key input edits signText[currentLine] directly. While key code 210 is held, a palette mode lets
 * listed keys insert two-character "&" codes. The draw method renders the sign and, in palette
 * mode, the palette. It also polls the keys recorded at press time, because keyUp is only ever
 * called from that polling.
 */
package unnamed;

import apis.LootGame;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiEditSign extends awb
{
    private static final String allowedChars = CharFilter.allowedCharacters;
    
	/** Tile entity sign. */
    private TileEntitySign sign;

    /** Counts the number of screen updates. */
    private int updateCounter;

    /** The line index of the sign that is being edited. */
    private int currentLine;

    /** Reference to the button used to commit editing the sign. */
    private auq doneButton;
    /**
     * Set by key code 210 and cleared only when the draw-time polling sees that key released; it
     * enables palette input and palette drawing.
     */
    private boolean ismenu;
    protected String title = "Edit sign message:";
    /**
     * Key codes awaiting release detection. iskeydownfinish lets one code be recorded until its
     * release is handled, and iskeyupfinish lets one release be handled per recorded press.
     */
    private List<Integer> KeyDownList = new ArrayList<>();
    private boolean iskeyupfinish;
    private boolean iskeydownfinish;

    public GuiEditSign(TileEntitySign sign) {
		this.iskeyupfinish=true;
		this.iskeydownfinish=true;
        this.sign = sign;
    }

    @Override
    public void A_()
    {
        this.i.clear();
        Keyboard.enableRepeatEvents(true);
        this.i.add(this.doneButton = new auq(0, this.g / 2 - 100, this.h / 4 + 120, "Done"));
        // The sign stays non-editable for as long as this screen is open.
        this.sign.setEditable(false);
    }

    @Override
    public void b()
    {
        // Key repeat is on for the whole edit and turned off here on close.
        Keyboard.enableRepeatEvents(false);
        NetHandlerPlayClient netHandler = this.f.getNetHandler();

        if (netHandler != null)
        {
            // The text is sent only when a net handler exists, but the sign is unlocked either
            // way.
            netHandler.c(new C12PacketUpdateSign(this.sign.xCoord, this.sign.yCoord, this.sign.zCoord, this.sign.signText));
        }

        this.sign.setEditable(true);
    }

    @Override
    public void c()
    {
        ++this.updateCounter;
    }

    @Override
    protected void a(auq button)
    {
        // Key code 1 also ends up here through doneButton, so both closing paths behave the same.
        if (button.enabled && button.g == 0)
        {
            this.sign.markDirty();
            this.f.a((awb)null);
        }
    }

    @Override
    protected void a(char typedChar, int keyCode)
    {

    	// This toggle runs before every other check, so it also works in palette mode, and the key
    	// then falls through to normal handling.
    	if(keyCode==LootGame.lm.krkey)LootGame.lk.kor=!LootGame.lk.kor;
    	if(ismenu)
    	{
    	// A listed key appends "&" plus the char and returns early. The limit of 14 keeps the line
    	// at 15 at most, e.g. a 13-char line becomes 15.
    	for(int a=0;a<aut.insample.length;a++)
    		if(aut.insample[a]==keyCode)
    		{if(sign.signText[currentLine].length()<14)sign.signText[currentLine] += "&"+typedChar;return;}
    	}
        // Char 22 replaces the whole line with at most the first 15 clipboard characters instead
        // of appending.
        if (typedChar == 22)
        {
            String clipboard = getClipboardString();
            sign.signText[currentLine] = clipboard.substring(0, Math.min(15, clipboard.length()));
        }
        if(keyCode==210)ismenu=true;
        if (keyCode == 200)
        {
            this.currentLine = this.currentLine - 1 & 3;
        }
        if(iskeydownfinish)
        {

    		this.iskeyupfinish=true;
            this.KeyDownList.add(keyCode);
    		this.iskeydownfinish=false;
        }
        if (keyCode == 208 || keyCode == 28 || keyCode == 156)
        {
            // Three key codes advance the line, and 3+1 = 4, then 4&3, wraps back to 0.
            this.currentLine = this.currentLine + 1 & 3;
        }

        if (keyCode == 14 && this.sign.signText[this.currentLine].length() > 0)
        {
            this.sign.signText[this.currentLine] = this.sign.signText[this.currentLine].substring(0, this.sign.signText[this.currentLine].length() - 1);
        }
        if (allowedChars.indexOf(typedChar) >= 0 && this.sign.signText[this.currentLine].length() < 15)
        {
        	if(LootGame.lk.kor)
        	{
        		// A non-English char in Korean mode is appended raw and returns early, which also
        		// skips the key code 1 check below.
        		if(!LootGame.lk.isEnglish(typedChar))
        		{
        			 this.sign.signText[this.currentLine] = this.sign.signText[this.currentLine] + typedChar;
        			 return;
        		}else this.sign.signText[this.currentLine] =LootGame.lk.appendKorean(this.sign.signText[this.currentLine], LootGame.lk.toKeyKorean(keyCode, typedChar));
        	}else this.sign.signText[this.currentLine] = this.sign.signText[this.currentLine] + typedChar;
        }
        if (keyCode == 1)
        {
            this.a(this.doneButton);
        }
    }
    protected void keyUp(int keyCode)
    {

            if(keyCode==210)ismenu=false;

    }
    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        this.e();
        this.a(this.o, this.title, this.g / 2, 40, 16777215);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)(this.g / 2 - 0), 0.0F, 50.0F);
        float scale = 93.75F;
        GL11.glScalef(-scale, -scale, -scale);
        GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
        Block block = this.sign.getBlockType();

        if (block == Block.signPost)
        {
            // Standing signs use 16 rotation steps, so metadata 4 gives 4*360/16 = 90 degrees.
            float angle = (float)(this.sign.getBlockMetadata() * 360) / 16.0F;
            GL11.glRotatef(angle, 0.0F, 1.0F, 0.0F);
            GL11.glTranslatef(0.0F, -1.0625F, 0.0F);
        }
        else
        {
            int meta = this.sign.getBlockMetadata();
            float angle = 0.0F;

            // Wall metadata 2, 4 and 5 give 180, 90 and -90 degrees. Any other value keeps 0.
            if (meta == 2)
            {
                angle = 180.0F;
            }

            if (meta == 4)
            {
                angle = 90.0F;
            }

            if (meta == 5)
            {
                angle = -90.0F;
            }

            GL11.glRotatef(angle, 0.0F, 1.0F, 0.0F);
            GL11.glTranslatef(0.0F, -1.0625F, 0.0F);
        }

        // The edited line is marked for 6 counter steps, then unmarked for 6. Counter 0-5 marks it
        // and 6-11 does not.
        if (this.updateCounter / 6 % 2 == 0)
        {
            this.sign.lineBeingEdited = this.currentLine;
        }

        TileEntitySignRenderer.instance.renderTileEntityAt(this.sign, -0.5D, -0.75D, -0.5D, 0.0F);
        // Reset right after rendering so the mark applies to this draw only.
        this.sign.lineBeingEdited = -1;
        GL11.glPopMatrix();
        if(ismenu)
        {
        	// colour palette: 4 rows of 5 swatches in the bottom-left corner
        	int size=7;
        	int count=0;

              a(1, this.h-33,37, this.h, -301989888);
              // The palette has 20 swatches. Row a spans y from h-1-8a to h-8-8a, and column b
              // spans x from 7b+2 to 7b+8. So aut.sample needs at least 20 entries.
              for(int a=0;a<4;a++)
            		for(int b=0;b<5;b++)
            		{
            			int color=Integer.valueOf(String.valueOf(aut.sample[count][1]));
            			String code=String.valueOf(aut.sample[count][0]);
            			a(b * size + 1+1, this.h-1-(size * a + a), (b + 1) * size+1, this.h-1-(size * (a + 1) + a),color );
                	    // Entries past index 15 are labelled "§" plus the code doubled. The label
                	    // colour is one of two values, chosen by a threshold on the swatch colour.
                	    this.o.b(count > 15 ? "§" + code+code : code, b * size + 1+1+1, this.h-1-(size * (a + 1) + a)-1, color < -15728640 ? -1 : -16777216);
            			count++;
            		}
        }
        for(int i=0;i<KeyDownList.size();i++)
        {
        	// A recorded key that is no longer held runs keyUp once, reopens recording and is
        	// dropped from the list.
        	if(!Keyboard.isKeyDown(KeyDownList.get(i))&&this.iskeyupfinish)
        	{
        		this.iskeyupfinish=false;
        		this.iskeydownfinish=true;
        		this.keyUp(KeyDownList.get(i));

        		this.KeyDownList.remove(i);
        	}

        }

        super.a(mouseX, mouseY, partialTicks);
    }
}
