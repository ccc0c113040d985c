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
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable prompt = new Runnable() {
        @Override
        public void run() {
            VipManager.getInstance().showVipDialog();
            Book.getInstance().setVipShow(true);
        }
    };
    /**
     * Delay in ms set by setDelay; below 0 means Book's vipCountdown seconds.
     */
    private long delay = -1;

    public static AppSession getInstance() {
        return INSTANCE;
    }

    /**
     * (Re)starts the wait for the prompt unless it was shown or the user is VIP.
     */
    public void onResume() {
        Book book = Book.getInstance();
        if (book.isVipShow() || VipManager.getInstance().isVip()) {
            return;
        }
        handler.removeCallbacks(prompt);
        handler.postDelayed(prompt, delay >= 0 ? delay : book.vipCountdown * 1000L);
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
