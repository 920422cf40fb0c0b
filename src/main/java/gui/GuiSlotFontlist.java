/*
 * The scrolling list behind GuiFontlist, backed by the static fontlist of names taken from
 * LootGame.lm.allFonts. The constructor fills fontlist with every font, and onChange refills it
 * with the names that contain the filter text. Because fontlist is static, every instance reads
 * the same list. The index-based overrides read fontlist to count entries, apply the font at an
 * index, mark the current font and paint each name.
 */
package gui;

import apis.LootGame;

import java.util.ArrayList;

import unnamed.avc;
import unnamed.avf;
import unnamed.awd;
import unnamed.bfn;

public class GuiSlotFontlist extends awd
{
    public int size;
    public GuiFontlist gf;
    static ArrayList<String> fontlist;
    public GuiSlotFontlist(int sizei,GuiFontlist gfi)
    {
        // gfi.h-65+4 is the same y at which GuiFontlist draws its first warning line.
        super(gfi.getMinecraft(),gfi.g,gfi.h,32,gfi.h-65+4,18);
        size=sizei;
        gf=gfi;
        fontlist=new ArrayList<String>();
        for(int a=0;a<LootGame.lm.allFonts.length;a++)
        {
        	fontlist.add(LootGame.lm.allFonts[a].getFontName());
        }
    }
    /**
     * Lowercases both strings with the default locale and returns indexOf. For example, "Arial
     * Bold" with "BOLD" gives 6, and an empty s2 gives 0, so every name matches.
     */
    public static int indexOfignorecase(String s,String s2)
    {String ts=s.toLowerCase();
     String ts2=s2.toLowerCase();
     return ts.indexOf(ts2);
        
    }
    public static void onChange(avc tf)
    {
		// The list is replaced rather than emptied in place, so indices taken before the call
		// refer to the old contents.
		fontlist=new ArrayList<String>();
            for(int a=0;a<LootGame.lm.allFonts.length;a++)
            {
            	if(indexOfignorecase(LootGame.lm.allFonts[a].getFontName(),tf.b())!=-1)
            	fontlist.add(LootGame.lm.allFonts[a].getFontName());	
            }
            
    }
    @Override
    protected int a()
    {
        return fontlist.size();
    }
    protected void a(int index, boolean flag){
    	// While fonts are disabled, choosing an entry leaves LootGame.lm.font unchanged.
    	if(avf.betterFontsEnabled)
    	{
        LootGame.lm.font=fontlist.get(index);
        LootGame.sc.setDefaultFont(LootGame.lm.font,LootGame.lm.fontsize, LootGame.lm.anti);
    	}
    }
    protected boolean a(int index)
    {
    	return fontlist.get(index).equals(LootGame.lm.font);
    }
    protected void b()
    {
        gf.e();
    }
    protected void a(int index, int left, int top, int slotHeight, bfn tessellator)
    {
        gf.getFontRenderer().b(true);
       
        // Names are painted in 0xff999999 instead of white while fonts are disabled.
        gf.a(gf.getFontRenderer(),fontlist.get(index), gf.g/2, top+1, avf.betterFontsEnabled?0xffffffff:0xff999999);
	
    }
}
