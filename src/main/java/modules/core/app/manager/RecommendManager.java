/*
 * Loads the recommend list in the background and publishes it through a public volatile field. The
 * list is null until the first successful load, and a failed load keeps the previous one.
 */
package modules.core.app.manager;

import com.calbeto.login.app.entity.AppRecommend;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import modules.core.app.net.Api;
import modules.core.app.net.ApiException;

/**
 * Fetches the recommend list from the backend and keeps the last one received.
 */
public class RecommendManager {

    private static final RecommendManager INSTANCE = new RecommendManager();

    public volatile List<AppRecommend> recommends;

    public static RecommendManager getInstance() {
        return INSTANCE;
    }

    public void load() {
        Api.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The TypeToken subclass carries List<AppRecommend> into Gson, which a plain
                    // class literal cannot express.
                    recommends = Api.get("recommends", new TypeToken<List<AppRecommend>>() {
                    }.getType());
                } catch (IOException | ApiException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
