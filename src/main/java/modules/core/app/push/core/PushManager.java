/*
 * Registers the notification channel with id "push", named by the push_channel string, at default
 * importance; push notifications must target it on Android 8.0 and later. Creating it again with
 * the same id does not add a second channel.
 */
package modules.core.app.push.core;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.disables.heavy.enforce.R;

/**
 * Prepares the "push" notification channel for push messages.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        // Channels exist from Android 8.0 on; before it notifications need none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("push",
                    application.getString(R.string.push_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
