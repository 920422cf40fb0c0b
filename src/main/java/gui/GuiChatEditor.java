/*
 * Lets the user drag the chat input bar and the options hint to new positions with the mouse. The
 * positions live in the static points chatOffset and optionOffset, which the drawing code adds to
 * every coordinate. d() picks the element under a mouse press, moves it while the mouse moves and
 * drops it on any other event.
 */
package gui;

import apis.LootGame;
import apis.LootKorean;

import java.awt.Point;
import java.awt.Rectangle;

import org.lwjgl.input.Mouse;

import unnamed.aut;
import unnamed.avf;
import unnamed.awb;

public class GuiChatEditor extends awb {
    public awb parentScreen;
    // kept from one opening of the editor to the next
    public static Point optionOffset = new Point(20,20);
    public static Point chatOffset = new Point(0,-30);
    public Point optionXY;
    public Point chatXY;
    public Rectangle optionBound;

    public Rectangle chatBound;
    /**
     * Points at the static offset being dragged, so assigning now.x or now.y moves that element.
     * It is null when nothing is held.
     */
    public Point now = null;
    public Rectangle nowR = null;
    /**
     * Distance from the held element's top-left corner to the press point, kept so that the
     * element does not jump to the cursor.
     */
    public Point ClickPoint = null;
    public Point nowPoint = null;

    public GuiChatEditor(awb parent)
    {
        this.parentScreen = parent;
    }

    public void A_()
    {
        this.optionBound = new Rectangle(optionOffset.x, optionOffset.y, o.a("옵션:F5"), o.a);
        // This must cover the same area the chat bar is drawn in: x from offset+2 to offset+g-2
        // and y from offset+h-14 to offset+h-2.
        this.chatBound = new Rectangle(chatOffset.x + 2, chatOffset.y + h - 14, g - 4, 12);

        optionXY = new Point(0,0);
        // Base position of each element before its offset is applied. The drag code subtracts it
        // to get the offset back.
        chatXY = new Point(2,h - 14);

    }
    public void d()
    {
        int mx =  Mouse.getEventX() * g / f.d;
        int my = h - Mouse.getEventY() * h / f.e - 1;
        if(Mouse.getEventButtonState()) {
            if(chatBound.contains(mx,my))
            {
                now=chatOffset;
                nowR = chatBound;
                nowPoint = chatXY;
                ClickPoint = new Point(mx - chatBound.x,my-chatBound.y);
            }
            // Checked after the chat bar, so a press where the two overlap grabs the options hint.
            if(optionBound.contains(mx,my))
            {
                now=optionOffset;
                nowR = optionBound;
                nowPoint=optionXY;
                ClickPoint = new Point(mx - optionBound.x,my-optionBound.y);
            }
        }
        else if (Mouse.getEventButton() == -1){
            // mouse moved: drag the grabbed element along
            if(now != null && ClickPoint!=null){
                int backx = nowPoint.x;
                int backy = nowPoint.y;
                // Example: a chat bar at x 2 pressed at mx 50 gives ClickPoint.x 48. Moving to mx
                // 60 sets chatOffset.x to 60-48-2=10 and the bound's x to 12.
                now.x= mx - ClickPoint.x -backx;
                now.y = my - ClickPoint.y -backy;
                nowR.x = now.x + backx;
                nowR.y = now.y + backy;
            }
        }
        else {
            // Any other event, such as a release, drops the element. ClickPoint is kept but is
            // ignored once now is null.
            now = null;
        }
    }

    public void a(int mouseX, int mouseY, float partialTicks)
    {
        e();//배경어둡게함수
        // When infomenu is 1, the cursor mark and the left border shift right by 12.
        int infoOffset= LootGame.lm.infomenu ==1?12:0;
        a(chatOffset.x+2, chatOffset.y+h-14, chatOffset.x+g-2, chatOffset.y+h-2, Integer.MIN_VALUE);

        b(o, "_", chatOffset.x+4+infoOffset, chatOffset.y+h-12, -1);

        if(LootGame.lm.showchatline){

            this.b(chatOffset.x+1+infoOffset,chatOffset.y+h-15,chatOffset.y+h-2, aut.linecolor);
            this.b(chatOffset.x+g-2,chatOffset.y+h-15,chatOffset.y+h-2,aut.linecolor);
            this.a(chatOffset.x+1,chatOffset.x+g-2,chatOffset.y+h-2,aut.linecolor);
            this.a(chatOffset.x+1,chatOffset.x+g-2,chatOffset.y+h-15,aut.linecolor);
        }

        if(LootGame.lm.showoh){
            o.b("옵션:F5", optionOffset.x, optionOffset.y, -1);
        }
        if(LootGame.lm.infomenu==0) {
            a(chatOffset.x + 1, chatOffset.y + h - 28, chatOffset.x + 15, chatOffset.y + h - 14, LootKorean.kor ? 0xffff0000 : 0xff00ff00);
            a(chatOffset.x + 2, chatOffset.y + h - 27, chatOffset.x + 14, chatOffset.y + h - 15, 0xff000000);
            o.b((LootKorean.kor ? "한" : "영"), chatOffset.x + 4, chatOffset.y + h - 25, -1);
            a(chatOffset.x + 15, chatOffset.y + h - 24, chatOffset.x + 30, chatOffset.y + h - 15, 0xDD000000);
        }
        if(LootGame.lm.infomenu ==1){
            if(LootGame.lm.showchatline)
                this.b(chatOffset.x+1,chatOffset.y+h-15,chatOffset.y+h-2, aut.linecolor);
            o.b(LootKorean.kor?"한":"영", 4, chatOffset.y+h-o.a-3, -1);
        }

        super.a(mouseX, mouseY, partialTicks);

    }
}
