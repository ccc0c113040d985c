/*
 * Schedules the VIP dialog on a main-thread Handler. onResume arms one delayed prompt and setDelay
 * re-arms it. The prompt clears the pending flag, shows the dialog and records in Book that it was
 * shown, which keeps later onResume calls from arming it again in this run.
 */
package modules.core.app.vip.core;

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
            scheduled = false;
            VipManager.getInstance().showVipDialog();
            Book.getInstance().setVipShow(true);
        }
    };
    /**
     * Delay in ms set by setDelay; below 0 means Book's vipCountdown seconds.
     */
    private long delay = -1;
    /**
     * True from schedule until the prompt runs.
     */
    private boolean scheduled;

    public static AppSession getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the wait for the prompt unless it is already waiting, was shown, or the user is VIP.
     */
    public void onResume() {
        if (scheduled || Book.getInstance().isVipShow() || VipManager.getInstance().isVip()) {
            return;
        }
        schedule();
    }

    /**
     * Sets the delay; a prompt already waiting waits that long from now.
     */
    public void setDelay(long delay) {
        this.delay = delay;
        if (scheduled) {
            schedule();
        }
    }

    private void schedule() {
        scheduled = true;
        handler.removeCallbacks(prompt);
        // Removing the callback first keeps at most one prompt pending. With no delay set, a
        // vipCountdown of 15 waits 15 * 1000 = 15000 ms.
        handler.postDelayed(prompt, delay >= 0 ? delay : Book.getInstance().vipCountdown * 1000L);
    }
}
