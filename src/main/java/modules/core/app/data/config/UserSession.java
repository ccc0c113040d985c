/*
 * Reads the signed-in user from the private "user_session" preferences on every call, keeping no
 * cached copy. It wraps the backend's post_config request in a Single, so the network call happens
 * on the pool and the answer arrives on the main thread.
 */
package modules.core.app.data.config;

import android.content.Context;
import android.text.TextUtils;

import com.calbeto.login.mode.data.PostConfig;

import java.util.Map;
import java.util.concurrent.Callable;

import modules.core.app.net.Api;
import modules.core.app.util.ApplicationInitializer;
import stream.Single;

/**
 * The signed-in user, stored as JSON under "user" in the "user_session" preferences, and the ad post configs.
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /**
     * The stored user JSON, null when nobody is signed in.
     */
    public String getUser() {
        // Needs ApplicationInitializer.init to have run; a missing key gives null.
        return ApplicationInitializer.getInstance().getApplication()
                .getSharedPreferences("user_session", Context.MODE_PRIVATE).getString("user", null);
    }

    public boolean isLogin() {
        // An empty stored string counts as signed out, the same as no entry.
        return !TextUtils.isEmpty(getUser());
    }

    /**
     * The PostConfig of that position and type from the backend; subscribers get null when there is none or it failed.
     */
    public Single<PostConfig> getPostConfig(final String position, final int type, Map<String, String> extra) {
        // Nothing is sent until subscribe, and each subscribe sends its own request; position
        // "feed" with type 4 asks post_config?position=feed&type=4.
        return new Single<>(new Callable<PostConfig>() {
            @Override
            public PostConfig call() throws Exception {
                return Api.get("post_config", PostConfig.class, "position", position, "type", String.valueOf(type));
            }
        });
    }
}
