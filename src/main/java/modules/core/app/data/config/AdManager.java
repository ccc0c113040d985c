/*
 * Fetches the feed ad's PostConfig (position feed, type 4) on Api's shared pool and keeps the last
 * one received. Readers on any thread see it through the volatile field, and it stays null until
 * the first fetch succeeds.
 */
package modules.core.app.data.config;

import android.content.Context;

import com.calbeto.login.mode.data.PostConfig;

import java.io.IOException;

import modules.core.app.net.Api;
import modules.core.app.net.ApiException;

/**
 * The ad engine: loads the feed ad's PostConfig from the backend and keeps it.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private volatile PostConfig postConfig;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Api.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A failed fetch leaves the earlier value in place; each init call starts a
                    // new request, and the last one to finish wins.
                    postConfig = Api.get("post_config", PostConfig.class, "position", "feed", "type", "4");
                } catch (IOException | ApiException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The feed PostConfig, null while none has been loaded.
     */
    public PostConfig getPostConfig() {
        return postConfig;
    }
}
