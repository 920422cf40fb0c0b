package apis;

import Torvolin.LootHttpUtil;
import Torvolin.NewChatHooked;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ats;
import unnamed.avg;

/**
 * Waits until ats.w().r and ats.w().h are both set, then hooks the chat GUI once. The timer is
 * cancelled on success and on failure.
 */
final class LootGameClosure extends TimerTask {
    final Timer timer;
    
    LootGameClosure(final Timer timer) {
        super();
        this.timer = timer;
    }
    
    @Override
    public void run() {
        if (ats.w().r != null && ats.w().h != null) {
            try {
                // swap the persistent chat GUI for the hooked one
                final Field field = avg.class.getDeclaredField(LootGame.useforge ? "persistantChatGUI" : "h");
                field.setAccessible(true);
                // The chat swap happens before the update check, so an exception in that check
                // leaves the hooked GUI installed but still sets ChatHooked to false in the catch.
                field.set(ats.w().r, new NewChatHooked(ats.w()));
                if (LootGame.lm.useupdate) {
                    final String last = LootHttpUtil.loadDataR("kv.txt");
                    // A null result would throw here and end in the catch.
                    if (!last.equals(LootGame.VERSION)) {
                        ats.w().h.a("한글패치 새로운 버젼이 나왔습니다. 현재:\u00a7a[" + LootGame.VERSION + "]\u00a7r 최신:\u00a7a[" + last + "]");
                        ats.w().h.a("[클릭시 이동] \u00a7chttp://blog.example/hangul-patch");
                    }
                }
                this.timer.cancel();
            }
            catch (final Exception e) {
                LootGame.getErrors().add("Hooking작업중 오류가 있습니다. " + e.getClass().getName());
                LootGame.getErrors().add("*영타변환기능, 업데이트기능 사용불가");
                NewChatHooked.ChatHooked = false;
                e.printStackTrace();
                this.timer.cancel();
            }
        }
    }
}
