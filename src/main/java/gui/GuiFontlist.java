/*
 * A screen that edits the font settings held in LootGame.lm. It holds a GuiSlotFontlist of fonts,
 * a field tf whose text filters that list, a size field tf2, two GuiCheckBox toggles and two
 * buttons. Each change goes first to LootGame.sc.setDefaultFont and then to
 * LootGame.lm.configsave, so edits are saved at once rather than on confirm. A_ must run before
 * any input or drawing, because the handlers use tf, tf2, chb, chb2 and sl without null checks.
 */
package gui;

import apis.LootGame;

import unnamed.ats;
import unnamed.auq;
import unnamed.avc;
import unnamed.avf;
import unnamed.awb;
import unnamed.bjz;

public class GuiFontlist extends awb implements GuiEventInterface
{
	public GuiSlotFontlist sl;
	public awb gs;
	public avc tf;
	public avc tf2;
	public GuiCheckBox chb;
	public GuiCheckBox chb2;
	public GuiFontlist(awb gsi)
	{
		gs=gsi;
	}
	@Override
	protected void a(auq guibutton)
	{
		
		// Button 10 hands the screen given at construction to f.a and saves. Button 11 resets the
		// font, then rebuilds through A_ so the fields show the reset values.
		if(guibutton.g==10)
		{
			f.a(gs);
			LootGame.lm.configsave();
		}
		if(guibutton.g==11)
		{
			resetfont();
			A_();
		}
		
	}
	public void onItemSelected(int i,String s)
	{
		LootGame.sc.setDefaultFont(LootGame.lm.font,Integer.valueOf(s), LootGame.lm.anti);
		// Integer.valueOf throws on non-numeric text. A size of 0 is passed to setDefaultFont
		// unchanged but stored as 15.
		LootGame.lm.fontsize=Integer.valueOf(s)==0?15:Integer.valueOf(s);
		LootGame.lm.configsave();
	}
	@Override
	public void onChange(int id, boolean value)
	{
		if(id==0)
		{
			LootGame.sc.setDefaultFont(LootGame.lm.font,LootGame.lm.fontsize, value);
			LootGame.lm.anti=value;
			LootGame.lm.configsave();
		}
		if(id==1)
		{
			// Toggle 1 switches the global avf.betterFontsEnabled flag, and updateEnable then
			// passes it on to chb and both fields.
			avf.betterFontsEnabled=value;
			LootGame.lm.configsave();
			updateEnable();
		}
	}
	public void setLang(String s)
	{
		bjz lang=new bjz(s,"","",false);
		f.M().a(lang);		
		f.u.an=lang.a();
		f.a();
		o.a(f.M().a());
		o.b(f.M().b());
		f.u.b();
	}
	public void A_()
	{
		i.clear();
		// A_ clears i and rebuilds every widget, so any state not read from LootGame.lm is lost.
		tf=new avc(o,g-140,1,130,15);
		tf2 =new avc(o,5,13,30,15);
		tf2.f(2);
		tf2.a(LootGame.lm.fontsize+"");
		sl=new GuiSlotFontlist(5,this);
		sl.d(7,8);
		chb =new GuiCheckBox(0,g-140,20,"안티엘리어싱 사용(안되면 다시 시작)",LootGame.lm.anti,this);
		chb2 =new GuiCheckBox(1,0,h-15,"폰트 사용하기(안되면 다시 시작)",avf.betterFontsEnabled,this);
		i.add(new auq(10,g/2-100,h-38,"확인"));
		i.add(new auq(11,g/2+105,h-38,100,20,"기본설정 으로.."));
		updateEnable(); 
	}
	public void updateEnable()
	{
		 boolean enabled=avf.betterFontsEnabled;    
		 chb.setEnable(enabled);
		 tf.c(enabled);
		 tf2.c(enabled);
	}
	protected void a(char typedChar, int keyCode)
	{
		   
			  // Every key, digits included, goes to tf as well, and the font list is refiltered
			  // after each key.
			  tf.a(typedChar,keyCode);
			  // digit keys and backspace go to the font size field
			  if((keyCode>=2&&keyCode<=11&&Character.isDigit(typedChar))||keyCode==14)
			  {
				  tf2.a(typedChar,keyCode);
				  // Empty text and sizes below 8 are ignored. Example: typing 1 then 2 does
				  // nothing on "1" and applies size 12 on "12".
				  if(tf2.b().length()!=0&&Integer.parseInt(tf2.b())>=8)
				  {
						LootGame.lm.fontsize=Integer.parseInt(tf2.b());
						LootGame.sc.setDefaultFont(LootGame.lm.font,LootGame.lm.fontsize, LootGame.lm.anti);
						LootGame.lm.configsave();
				  }
			  }
			  GuiSlotFontlist.onChange(tf);
			  super.a(typedChar, keyCode);
	}
	public void resetfont()
	{
		LootGame.sc.setDefaultFont("SansSerif",15, false);
		LootGame.lm.font="SansSerif";
		LootGame.lm.fontsize=15;
		LootGame.lm.anti=false;
		LootGame.lm.configsave();
	}

	protected void a(int mouseX, int mouseY, int mouseButton)
	{
		tf.a(mouseX,mouseY,mouseButton);
		tf2.a(mouseX,mouseY,mouseButton);
		chb.onMouseClicked(mouseX,mouseY,mouseButton);
		chb2.onMouseClicked(mouseX,mouseY,mouseButton);
		super.a(mouseX, mouseY, mouseButton);
	}
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		// The list is drawn first and super.a last, after the screen's own drawing.
		sl.a(mouseX,mouseY, partialTicks);
       	tf.f();
       	tf2.f();
       	f.l.b("폰트 크기(기본:15)",5,0,0xffffffff);
       	f.l.b("*주의:외국 폰트 사용 시 한글이 깨질 수 있음.",0,h-65+4,0xffffaaaa);
       	f.l.b("안티엘리어싱 사용 시 스코어보드/스마트 무빙 서 창이 흐리거나 안 보일 수 있습니다.",0,h-65+4+12,0xffffaaaa);
       	    chb.drawBox(mouseX,mouseY);
       	    chb2.drawBox(mouseX,mouseY);
       	super.a(mouseX, mouseY, partialTicks);
	}
	public ats getMinecraft()
	{
		return f;
	}
	public avf getFontRenderer()
	{
		return o;
	}
	@Override
	public void onClick(int id)
	{
		
	}
}
