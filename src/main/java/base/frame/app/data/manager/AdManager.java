/*
 * Singleton that gives the book screens the feed ad settings by forwarding each call to the core
 * module's AdManager singleton; it keeps no state of its own.
 */
package base.frame.app.data.manager;

import com.calbeto.login.mode.data.PostConfig;

/**
 * Feed ad settings of the book screens, from the ad engine.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null while none has loaded.
     */
    public PostConfig getPostConfig() {
        return modules.core.app.data.config.AdManager.getInstance().getPostConfig();
    }
}
