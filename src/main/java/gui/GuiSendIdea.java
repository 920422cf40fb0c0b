/*
 * A screen that sends one line of text through LootHttpUtil.sendidea, with button 0 under the
 * field. Pressing the button rejects text containing any entry of no; otherwise it sends the text
 * on the calling thread and shows the outcome. A message is drawn while showm is true, and
 * showMessage with a nonzero time clears showm later from a java.util.Timer thread.
 */
package gui;

import Torvolin.LootHttpUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.lwjgl.input.Keyboard;

import unnamed.auq;
import unnamed.avc;
import unnamed.awb;
import unnamed.awc;

public class GuiSendIdea  extends awb{
	avc tf;
	 awc resolution;
	 int cx,cy;
	 boolean showm=false;
	 boolean sending=false;
	 String msg="";
	 // words that block sending
	 String[] no={"ㅅㅂ","ㅄ","ㅂㅅ","시발","시바","십알","씨발","병신","븅신","붕신","꺼져","씹알","ㄲㅈ","ㅉㅉ","느금마","초딩","엿","凸","병맛","fuck","Fuck","FUCK","새끼","새꺄","좆","찐찌","찐따","장애","장에","미친","년아","애미","창년","지랄","ㅈㄹ","뒤질","뒤지고","자빠","에미","부모"};
	public void A_()
    {
         	i.clear();
        	resolution = new awc(f.u, f.d,f.e);
        	cx=resolution.a()/2;
    	    cy=resolution.b()/2;
         	tf=new avc(o,40,cy-10,g-80,20);
         	tf.f(100);
         	i.add(new auq(0,cx-40,cy+15,80,20,"아이디어 전송"));
       	    // LWJGL key repeat stays on after this screen, since nothing here turns it off.
       	    Keyboard.enableRepeatEvents(true);     
    }
	
    protected void a(char typedChar, int keyCode)
    {
			  tf.a(typedChar,keyCode);
			  super.a(typedChar, keyCode);
    }
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
		tf.a(mouseX,mouseY,mouseButton);
		super.a(mouseX, mouseY, mouseButton);
    }
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		e();
    	tf.f();
    	if(showm)
    	{
    		// halfWidth is half of o.a(msg), and the backdrop spans cx plus or minus that, 10 high
    		// around cy.
    		int halfWidth = o.a(msg)/2;
    		a(cx-halfWidth, cy-5, cx+halfWidth, cy+5, 0xaaffffff);
    		o.b(msg, cx-halfWidth, cy+5-o.a, 0x000000);
    	}
    	a(o,"§c주의. §a전송시 욕설방지를 위해 IP밎 이름(마크 닉네임), 한글패치 버젼이 저장됩니다.",g/2,h-56,0xffffffff);
    	a(o,"§a저장된 IP밎 이름은 지정된 용도외 사용하지 않습니다.",g/2,h-42,0xffffffff);
    	a(o,"§a저장을 동의 하시는경우만 아이디어를 보내주십시요.",g/2,h-28,0xffffffff);
    	a(o,"§c(아이디어는 한별에게 전송됩니다.)",g/2,h-14,0xffffffff);
    	super.a(mouseX, mouseY, partialTicks);
	}
	protected void a(auq button)
	{
		if(sending)
		{
			return;
		}
		// The in-progress message uses time 0, so it stays until the outcome message replaces it.
		showMessage("전송중..",0);
		tf.b(false);
		sending=true;
		for(String s:no)
		{
			// This is a case-sensitive substring test, so any text containing an entry anywhere is
			// blocked. Rejected text stays in the field for editing.
			if(tf.b().indexOf(s)!=-1)
			{
				showMessage("욕설이 포함되어있습니다.", 2000);
				sending=false;
				return;
			}
		}
		// This call blocks until sendidea returns, and sending is cleared afterward either way.
		boolean sent=LootHttpUtil.sendidea(tf.b());
		if(sent)
		{
			showMessage("전송완료! 소중한 아이디어 감사합니다.", 2000);
		}
		else
		{
			showMessage("전송실패. 잠시후에 시도해보시길 바랍니다.", 2000);   
		}
		sending=false;
		// The field is cleared only after a send attempt, whether it succeeded or failed.
		tf.a("");	
	}
	public void showMessage(String message,int time)
	{
		showm=true;
		this.msg=message;
		if(time==0){return;}
		// Each call starts its own Timer, which cancels itself after its single run.
		final Timer timer=new Timer();
		timer.schedule(new TimerTask(){
			@Override
			public void run()
			{
				showm=false;
				timer.cancel();
			}}, time);
	}
}
