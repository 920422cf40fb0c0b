/*
 * A settings screen with a left column of check boxes, two drop-downs, a filter text box and a
 * note, and a right column of buttons that open other screens. Each control reports back by id
 * through onChange, onItemSelected or onClick, and these write into LootGame.lm. The config is
 * saved only by the confirm button, the reset button or GuiAdv. While a drop-down is open, isshow
 * and showid send clicks to that drop-down alone, and its list is drawn last.
 */
package gui;

import Torvolin.NewChatHooked;

import apis.LootGame;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;

import unnamed.auq;
import unnamed.awb;

public class GuiConfig extends awb implements GuiEventInterface,GuiItemInterface,GuiTextBoxInterface{
    public ArrayList<LootControl> controls = new ArrayList<LootControl>();
    public ArrayList<LootControl> controlsR = new ArrayList<LootControl>();
    /**
     * Set by onItemOpened and cleared by onItemClosed, so it is true while a drop-down list is
     * open.
     */
    public boolean isshow;
    public int showid = -1;

    @Override
    public void A_() {
        controls.clear();
        controlsR.clear();
        // Created before the list is built because the list includes it and onChange toggles it.
        tb =new GuiTextBox(30,"필터:",g/2-1).setInterface(this);
        List<String> convertModes = new ArrayList<String>();
        convertModes.add("영어만 있을 경우 변환");
        convertModes.add("항상 변환");
        List<String> filterModes = new ArrayList<String>();
        filterModes.add("*으로 처리");
        filterModes.add("공백 처리");
        filterModes.add("그 채팅 보이지 않기");
        // Disabled while NewChatHooked.ChatHooked is false, so the option cannot be changed then.
        controls.add(new GuiCheckBox(10,0,0,"영타 변환 기능 사용", LootGame.lm.tokr,this).setEnable(NewChatHooked.ChatHooked));
        controls.add(new GuiControlBox(11,100,convertModes,LootGame.lm.krmod).setLabel("변환 타입: ").setInterface(this));
        controls.add(new GuiCheckBox(12,0,0,"영타 변환시 [변환] 뜨기", LootGame.lm.showpk,this));
        controls.add(new GuiCheckBox(17,0,0,"채팅 필터 사용", LootGame.lm.filterChat,this));
        // Shares id 18 with the bubble check box, but the two report through different callbacks.
        // The drop-down comes first in the list, so it is the first id match in the click loop.
        controls.add(new GuiControlBox(18,100,filterModes,LootGame.lm.filtermod).setLabel("필터에 잡히면:").setInterface(this));
        controls.add(tb);
        controls.add(new GuiLine(g/2-4));
        controls.add(new GuiCheckBox(13,0,0,"채팅 입력칸에 테두리 표시", LootGame.lm.showchatline,this));
        controls.add(new GuiCheckBox(14,0,0,"접두사/접미사 메뉴사용(Tab)", LootGame.lm.useexmenu,this));
        controls.add(new GuiCheckBox(15,0,0,"채팅창 상단에 옵션키 표시", LootGame.lm.showoh,this));
        controls.add(new GuiCheckBox(16, 0, 0,"추가 기능 사용하기", LootGame.lm.loadetc,this));
        controls.add(new GuiLabelText("   §a*마크 실행시 많은 오류가 뜨면 기능을 해제하세요.",-1,"left",g/2-3));

        controls.add(new GuiCheckBox(18,0,0, "말풍선 사용하기(재시작 시 적용)", LootGame.lm.useBubble,this).setEnable(NewChatHooked.BubbleHooked));
        controls.add(new GuiCheckBox(19,0,0,"업데이트 알림",LootGame.lm.useupdate,this));

        controlsR.add(new GuiBlackButton(113,g/2-1,"폰트 설정",this));
        controlsR.add(new GuiBlackButton(115,g/2-1,"아이디어 보내기",this));
        controlsR.add(new GuiBlackButton(116,g/2-1,"설정 초기화",this));
        controlsR.add(new GuiBlackButton(117,g/2-1,"채팅창 편집",this));
        controlsR.add(new GuiBlackButton(118,g/2-1,"키 설정/고급 옵션",this));
        i.add(new auq(20, g-42, h-20, 40, 20,"확인"));

        updatePos();
        // The filter box starts enabled or disabled to match the filter check box, and onChange
        // for id 17 keeps the two in step.
        tb.setText(LootGame.lm.filterString).setEnable(LootGame.lm.filterChat);

    }
    protected void a(auq button)
    {
        switch(button.g)
        {
            case 20: {
                LootGame.lm.configsave();
                this.f.a((awb) null);
                break;
            }
        }
    }
    GuiTextBox tb;
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        this.e();
        this.a(0, 0, this.g, 16, -1728053248);
        this.a(o,"설정",g/2,3,-1);
        this.a(0,18,g/2-1,h,0x77000000);
        this.a(g/2+1,18,g,h,0x77000000);
        GuiControlBox imbox = null;
        for(LootControl ct : controls){
            // The instanceof check ensures that the check box sharing id 18 is never picked.
            if(isshow&&ct.id==showid&&ct instanceof GuiControlBox) imbox = (GuiControlBox) ct;
            ct.drawBox(mouseX,mouseY);
        }
        for(LootControl ct : controlsR){
            if(isshow&&ct.id==showid&&ct instanceof GuiControlBox) imbox = (GuiControlBox) ct;
            ct.drawBox(mouseX,mouseY);
        }
        // the open drop-down list is drawn last so it stays on top
        if(imbox!=null) imbox.drawItems();
        super.a(mouseX, mouseY, partialTicks);
    }
    /**
     * Sums height+2 over the first limit controls. For example, two check boxes of height 13 put
     * the third control 30 below the first.
     */
    public int getY(int limit,ArrayList<LootControl> control){
        int c = 0;
        for(int i=0;i< limit;i++){
            c+= control.get(i).height+2;
        }
        return c;
    }
    public void updatePos(){
        int offset = 20;
        for(int i=0;i< controls.size();i++){
            controls.get(i).x = 2;
            controls.get(i).y = offset + getY(i,controls);
            controls.get(i).onTrimd();
        }
        for(int i=0;i< controlsR.size();i++){
            controlsR.get(i).x = g/2 + 3;
            controlsR.get(i).y = offset + getY(i,controlsR);
            controlsR.get(i).onTrimd();
        }
    }
    protected void a(int mouseX, int mouseY, int mouseButton) {
        // While a list is open, only the control whose id equals showid gets the click, and break
        // stops at the first match.
        for(LootControl ct : controls){
            if(!isshow)
                ct.onMouseClicked(mouseX,mouseY,mouseButton);
            else if(ct.id==showid){
                ct.onMouseClicked(mouseX,mouseY,mouseButton);
                break;
            }
        }
        for(LootControl ct : controlsR){
            if(!isshow)
                ct.onMouseClicked(mouseX,mouseY,mouseButton);
            else if(ct.id==showid){
                ct.onMouseClicked(mouseX,mouseY,mouseButton);
                break;
            }
        }
        // Controls are handled before super here, the reverse of GuiAdv's order.
        super.a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void onChange(int id, boolean value) {
        // Values are kept only in memory here until a button saves them. Ids 11 and 18 for the
        // drop-downs arrive through onItemSelected instead.
        if(id==10) LootGame.lm.tokr = value;
        else if(id==12) LootGame.lm.showpk = value;
        else if(id==13) LootGame.lm.showchatline = value;
        else if(id==14) LootGame.lm.useexmenu = value;
        else if(id==15) LootGame.lm.showoh = value;
        else if(id==16) LootGame.lm.loadetc = value;
        else if(id==17) {
            LootGame.lm.filterChat = value;
            tb.setEnable(value);
        }else if(id==18){
            LootGame.lm.useBubble = value;
        }else if(id==19){
            LootGame.lm.useupdate = value;
        }
    }

    @Override
    public void onItemSelected(int id, int index, String name) {
        // index is the position in the mode list built in A_, so choosing the second convert mode
        // stores 1.
        if(id==11) LootGame.lm.krmod = index;
        if(id==18) LootGame.lm.filtermod = index;
    }

    @Override
    public void onItemOpened(int id) {
        isshow = true;
        showid = id;
    }
    @Override
    public void onItemClosed(int id) {
        isshow = false;
        showid = -1;
    }

    public void onClick(int id) {
        // The ids are distinct, so at most one branch runs even though these are separate ifs. Ids
        // 113, 117 and 118 pass this screen as the parent.
        if (id == 113) {
            f.a(new GuiFontlist(this));
        } if(id==115){
            f.a(new GuiSendIdea());
        }if(id==116){
            // Resets to defaults with setdf and saves before passing null to f.a.
            LootGame.lm.setdf();
            LootGame.lm.configsave();
            f.a((awb)null);
        }if(id==117){
            f.a(new GuiChatEditor(this));
        }if(id == 118){
            f.a(new GuiAdv(this));
        }
    }

    public void d() {
        // Only movement events are forwarded, using the same scaling and y flip as GuiAdv.
        if (Mouse.getEventButton() == -1)
        {
            int mouseX = Mouse.getEventX() * this.g / this.f.d;
            int mouseY = this.h - Mouse.getEventY() * this.h / this.f.e - 1;
            for(LootControl lc : controls){
                lc.onMouseMove(mouseX,mouseY);
            }
            for(LootControl lc : controlsR){
                lc.onMouseMove(mouseX,mouseY);
            }
        }
        super.d();
    }

    protected void a(char typedChar, int keyCode)
    {
        // Unlike GuiAdv, every key, including Escape, reaches the controls before super.
        for(LootControl lc : controls){
            lc.onKeyType(typedChar,keyCode);
        }
        for(LootControl lc : controlsR){
            lc.onKeyType(typedChar,keyCode);
        }
        super.a(typedChar, keyCode);
    }

    @Override
    public void onChange(int id, GuiTextBox textbox) {
        // Stores the raw text on every change, and it is saved only along with the rest of the
        // config.
        if(id==30) LootGame.lm.filterString = textbox.tf.b();
    }
}
