/*
 * Draws a dark title bar and a column of key hints, built again every frame so that the three
 * configurable keys from LootGame.lm show their current names, with a single button, id 0, that
 * leaves the screen.
 */
package gui;

import apis.LootGame;

import org.lwjgl.input.Keyboard;

import unnamed.auq;
import unnamed.awb;

// the tutorial: the keys the patch uses
public class GuiPane extends awb {
    @Override
    public void A_() {
        i.add(new auq(0, g/2-20, h-25, 40, 20, "확인"));
    }

    protected void a(auq button) {
        if(button.g == 0) f.a((awb) null);
    }

    public void a(int mouseX, int mouseY, float partialTicks) {
        e();
        a(0, 0, g, 16, -1728053248);
        a(o, "한글패치 사용법", g/2, 3, -1);
        String[] lines = {
                "한/영 전환: " + Keyboard.getKeyName(LootGame.lm.krkey),
                "한자 변환: " + Keyboard.getKeyName(LootGame.lm.hanjakey) + " (1~9 선택, ←/→ 페이지)",
                "옵션: " + Keyboard.getKeyName(LootGame.lm.optionkey),
                "색 코드: Insert를 누른 채 색 키",
                "접두사/접미사: Tab",
                "정보 표시 전환: F4",
                "스크립트 목록: @help"};
        // Each line starts 12 pixels below the one before, from y 24, so the seventh sits at y 96.
        for(int k = 0; k < lines.length; k++) b(o, lines[k], 10, 24 + k*12, -1);
        super.a(mouseX, mouseY, partialTicks);
    }
}
