/*
 * An options screen with two 110-by-30 black boxes centred above and below cy and two text lines
 * in the top-left corner. Left clicks are dispatched by position. The upper box opens GuiFontlist,
 * the first corner line opens GuiSendIdea, and the second line resets and saves the configuration.
 */
package gui;

import apis.LootGame;

import unnamed.avf;
import unnamed.awb;
import unnamed.awc;

public class GuiOptionMenu extends awb
{
    awc resolution;
	int cx,cy;
    public void A_()
    {
         // A_ sets cx and cy, and both drawing and clicks read them, so it must run first.
         resolution = new awc(f.u, f.d,f.e);
         cx=resolution.a()/2;
 	     cy=resolution.b()/2;
    }


	public void onItemSelected(int i, String s)
    {
    	
    }
    public void a(int mouseX, int mouseY, float partialTicks)
    {
    	e();
    	a(cx-55,cy-40,cx+55,cy-10,0xff000000);
    
       	a(cx-55,cy+10,cx+55,cy+40,0xff000000);

       	o.b("폰트 설정",cx-(o.a("폰트 설정")/2),cy-30,0xffffffff);
        o.b("아이디어 보내기", 0, 0,

                0xffffffff);
        o.b("설정 파일 초기화",0,9,0xffffffff);
    }


    protected void a(int mouseX, int mouseY, int mouseButton)
    {
        if (mouseButton == 0)
        {
        	if(mouseX>=cx-55&&mouseX<=cx+55&&mouseY>=cy-40&&mouseY<=cy-10)
        	{
        		// The font screen opens only when avf declares a betterFontsEnabled field, the
        		// same static flag GuiFontlist and GuiSlotFontlist read.
        		if(LootGame.lm.isexistField(avf.class, "betterFontsEnabled"))
        		{
        			f.a(new GuiFontlist(this));
        		}
        	}
        	// The corner hit areas start at x 0. The first line takes any mouseY below o.a, and
        	// the second takes mouseY from o.a to o.a+9, both exclusive.
        	if(mouseX<o.a("아이디어 보내기")+1&&mouseY<o.a)
        	{
        		f.a(new GuiSendIdea());
        	}
        	if(mouseX<o.a("설정 파일 초기화")+1&&mouseY>o.a&&mouseY<o.a+9)
        	{
        		LootGame.lm.setdf();
        		LootGame.lm.configsave();
        	}
        }
    }
}
