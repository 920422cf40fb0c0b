/*
 * Builds an advanced settings screen with three key-binding controls in the right column and five
 * text boxes in the left column, all bound to fields of LootGame.lm. A_ rebuilds both lists and
 * fills the boxes from the current config, and updatePos stacks each list vertically. The draw,
 * key, click and mouse-move handlers pass events on to every control. Controls report back through
 * onKeyChange and onChange, which write straight into LootGame.lm. Key changes are saved at once,
 * while text values are saved only when a button is pressed.
 */
package gui;

import apis.LootGame;

import java.util.ArrayList;

import org.lwjgl.input.Mouse;

import unnamed.auq;
import unnamed.awb;

public class GuiAdv extends awb implements GuiKeyInterface ,GuiTextBoxInterface {
    /**
     * Right-column controls. A_ fills it only with GuiKey instances, which the click handler
     * relies on when it casts each entry.
     */
    public ArrayList<LootControl> keys = new ArrayList<>();
    public ArrayList<LootControl> options = new ArrayList<>();
    /**
     * Together with showid, it limits clicks among the options to the single control whose id
     * equals showid while it is true.
     */
    public boolean isshow;
    public int showid = -1;
    public awb prev;
    /**
     * Indexed 0 to 4, in the same order as the ids 10 to 14 that onChange dispatches on.
     */
    public GuiTextBox[] gts = new GuiTextBox[5];

    public GuiAdv(awb Prev) {
        prev = Prev;
    }
    @Override
    public void A_() {
        // Both lists are cleared first so that calling A_ again does not append a second copy of
        // every control.
        keys.clear();
        options.clear();
        keys.add(new GuiKey(1,"한/영키",LootGame.lm.krkey,this));
        keys.add(new GuiKey(2,"한자키",LootGame.lm.hanjakey,this));
        keys.add(new GuiKey(3,"옵션키",LootGame.lm.optionkey,this));
        // Ids 10 to 14 must match the branches in onChange, and each box gets width g/2-1 to fit
        // the left column.
        gts[0] = new GuiTextBox(10,"유저 채팅구분 정규식: ",g/2-1).setInterface(this);
        gts[1] = new GuiTextBox(11,"채팅 이름구분 정규식:",g/2-1).setInterface(this);
        gts[2] = new GuiTextBox(12,"말풍선 오브셋:",g/2-1).setInterface(this);
        gts[3] = new GuiTextBox(13,"말풍선 지속시간:",g/2-1).setInterface(this);
        gts[4] = new GuiTextBox(14,"말풍선 자르는 위치:",g/2-1).setInterface(this);
        options.add(gts[0]);
        options.add(gts[1]);
        options.add(new GuiLine(g/2-4));
        options.add(gts[2]);
        options.add(gts[3]);
        options.add(gts[4]);
        // Ids 3 and 4 are the ones the button handler matches.
        i.add(new auq(3, g-45, 20, 40, 18, "키 초기화"));
        i.add(new auq(4, g-45, 40, 40, 18, "확인"));
        updatePos();
        // The boxes are filled after layout, and the numeric settings become strings by
        // concatenation with "".
        gts[0].setText(LootGame.lm.playerSearch);
        gts[1].setText(LootGame.lm.nameSearch);
        gts[2].setText(""+LootGame.lm.messageoffset);
        gts[3].setText(""+LootGame.lm.messageLeave);
        gts[4].setText(""+LootGame.lm.messageMaxlen);

    }

    protected void a(auq button) {
        if(button.g == 3){
            // restore the default key bindings
            LootGame.lm.krkey = 29;
            LootGame.lm.hanjakey = 148;
            LootGame.lm.optionkey = 63;
            // The reset is saved right away, and then null is passed to f.a instead of prev, which
            // the confirm button passes.
            LootGame.lm.configsave();
            f.a((awb) null);
        }
        if(button.g == 4){
            // onChange has already written the text box values into LootGame.lm, so saving here
            // persists them.
            LootGame.lm.configsave();
            f.a(prev);
        }
    }

    public void a(int mouseX, int mouseY, float partialTicks) {
        e();
        a(0, 0, this.g, 16, -1728053248);
        a(o,"설정",g/2,3,-1);
        // The two rectangles split at g/2, matching the columns updatePos uses: options at x=2 and
        // keys at x=g/2+3.
        a(0,18,g/2-1,h,0x77000000);
        a(g/2+1,18,g,h,0x77000000);
        for(LootControl key : keys){
            key.drawBox(mouseX,mouseY);
        }
        for(LootControl ct : options){
            ct.drawBox(mouseX,mouseY);
        }
        super.a(mouseX,mouseY,partialTicks);
    }
    /**
     * Sums height+2 over the first limit controls, giving the vertical offset of control number
     * limit. For example, heights 20 and 13 put the third control 22+15=37 below the first.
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
        for(int i=0;i< keys.size();i++){
            keys.get(i).x = g/2+3;
            // Each y is 20 plus the stacked heights above it, so a change in a control's height
            // only shows after updatePos runs again.
            keys.get(i).y = offset + getY(i,keys);
        }
        for(int i=0;i<options.size();i++){
            options.get(i).x = 2;
            options.get(i).y = offset + getY(i,options);
            options.get(i).onTrimd();
        }
    }
    protected void a(char typedChar, int keyCode) {
        super.a(typedChar, keyCode);
        // LWJGL key code 1 is Escape. super sees it first, and the controls never receive it.
        if(keyCode == 1) return;
        for(LootControl key : keys){
            key.onKeyType(typedChar,keyCode);
        }
        for(LootControl option : options){
            option.onKeyType(typedChar,keyCode);
        }
    }

    protected void a(int mouseX, int mouseY, int mouseButton) {
        // While any key control is in edit mode, every click is dropped, including the ones super
        // would handle.
        for(LootControl key : keys){
            if(((GuiKey)key).edit){
                return;
            }
        }
        super.a(mouseX,mouseY,mouseButton);
        for(LootControl key : keys){
            key.onMouseClicked(mouseX,mouseY,mouseButton);
        }
        for(LootControl ct : options){
            if(!isshow)
                ct.onMouseClicked(mouseX,mouseY,mouseButton);
            else if(ct.id==showid){
                ct.onMouseClicked(mouseX,mouseY,mouseButton);
                break;
            }
        }
    }

    @Override
    public void onKeyChange(int id, int key) {
        // Ids 1 to 3 are the GuiKey ids given in A_, and each change is saved immediately.
        if(id==1) LootGame.lm.krkey = key;
        if(id==2) LootGame.lm.hanjakey = key;
        if(id==3) LootGame.lm.optionkey = key;
        LootGame.lm.configsave();
    }
    public void d(){
        // Only movement events (button -1) are forwarded. The coordinates are scaled by g/f.d and
        // h/f.e, and y is flipped because LWJGL counts it from the bottom.
        if (Mouse.getEventButton() == -1) {
            int mouseX = Mouse.getEventX() * this.g / this.f.d;
            int mouseY = this.h - Mouse.getEventY() * this.h / this.f.e - 1;
            for(LootControl lc : keys){
                lc.onMouseMove(mouseX,mouseY);
            }
            for(LootControl lc : options){
                lc.onMouseMove(mouseX,mouseY);
            }
        }
        super.d();
    }

    @Override
    public void onChange(int id, GuiTextBox textbox) {
        if(id==10) LootGame.lm.playerSearch = textbox.tf.b();
        if(id==11) LootGame.lm.nameSearch = textbox.tf.b();
        try{
            // An empty box yields 0 and "12" yields 12. parseInt also accepts a sign, so "-5" is
            // stored as -5.
            if(id==12) LootGame.lm.messageoffset = textbox.tf.b().length()==0?0:Integer.parseInt(textbox.tf.b());
            if(id==13) LootGame.lm.messageLeave = textbox.tf.b().length()==0?0:Integer.parseInt(textbox.tf.b());
            if(id==14) LootGame.lm.messageMaxlen = textbox.tf.b().length()==0?0:Integer.parseInt(textbox.tf.b());
        }catch(NumberFormatException e){
            // not a number (yet): the last value stays
        }
    }
}
