/*
 * Shows a short toast on the application context; call it from a thread with a Looper, normally
 * the main thread.
 */
package modules.core.app.data.util;

import android.widget.Toast;

import modules.core.app.util.ApplicationInitializer;

/**
 * Short toasts from the application context.
 */
public class ToastUtil {

    public static void show(String message) {
        Toast.makeText(ApplicationInitializer.getInstance().getApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
