package b.f.a.m;

import android.os.Handler;
import android.os.Looper;

import com.calbeto.login.Book;

import modules.core.app.vip.core.VipManager;

/**
 * The VIP prompt of this run: shown once, after a delay, to a user who is not VIP.
 */
public class AppSession {
    private static final AppSession INSTANCE = new AppSession();
    /**
     * Delay in ms set by setDelay; below 0 means Book's vipCountdown seconds.
     */
    private long delay = -1;
    private boolean scheduled;

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public void onResume() {
        final Book book = Book.getInstance();
        if (scheduled || book.isVipShow() || VipManager.getInstance().isVip()) {
            return;
        }
        scheduled = true;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                VipManager.getInstance().showVipDialog();
                book.setVipShow(true);
            }
        }, delay >= 0 ? delay : book.vipCountdown * 1000L);
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
