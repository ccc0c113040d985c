/*
 * Caches the app's label from its ApplicationInfo; getAppName returns null until load has run
 * once, and load must come after ApplicationInitializer.init.
 */
package modules.core.app.manager;

import android.app.Application;

import modules.core.app.util.ApplicationInitializer;

/**
 * Holds this app's label, read by load().
 */
public class AppsManager {

    private static final AppsManager INSTANCE = new AppsManager();

    private String appName;

    public static AppsManager getInstance() {
        return INSTANCE;
    }

    public void load() {
        Application application = ApplicationInitializer.getInstance().getApplication();
        // loadLabel resolves the manifest label through the PackageManager on the calling thread.
        appName = application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
    }

    public String getAppName() {
        return appName;
    }
}
