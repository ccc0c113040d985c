/*
 * Holds the Application given to init for every helper that needs a context. It is null until init
 * runs, so init must come first at startup or those helpers fail with a NullPointerException.
 */
package modules.core.app.util;

import android.app.Application;

/**
 * Keeps the application so the helpers can reach its context and resources.
 */
public class ApplicationInitializer {

    private static final ApplicationInitializer INSTANCE = new ApplicationInitializer();

    private Application application;

    public static ApplicationInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
