/*
 * Starts activities from the application context: links through ACTION_VIEW and screens by
 * explicit class name. Each intent carries FLAG_ACTIVITY_NEW_TASK because a non-activity context
 * has no task to join. isAppInstalled tells beforehand whether openApp would find a handler.
 */
package modules.core.app.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import modules.core.app.util.ApplicationInitializer;

/**
 * Opens links and pages from the application context.
 */
public class PageNavigator {

    /**
     * Whether some installed app can open the link.
     */
    public static boolean isAppInstalled(String url) {
        // resolveActivity gives null when no activity accepts the intent, so false means openApp
        // would have nothing to start.
        return null != ApplicationInitializer.getInstance().getApplication().getPackageManager()
                .resolveActivity(viewIntent(url), 0);
    }

    public static void openApp(String url) {
        ApplicationInitializer.getInstance().getApplication().startActivity(viewIntent(url));
    }

    /**
     * Starts the activity named className with the extra key = value.
     */
    public static void open(String className, String key, String value) {
        Context context = ApplicationInitializer.getInstance().getApplication();
        Intent intent = new Intent();
        // The class is looked up inside this app's own package.
        intent.setClassName(context, className);
        intent.putExtra(key, value);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Intent viewIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
