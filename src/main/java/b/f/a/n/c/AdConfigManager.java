package b.f.a.n.c;

import com.calbeto.login.mode.data.PostConfig;

import modules.core.app.data.config.AdManager;

/**
 * Feed ad settings of the cartoon screens, from the ad engine.
 */
public class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null while none has loaded.
     */
    public PostConfig getAdConfig() {
        return AdManager.getInstance().getPostConfig();
    }
}
