package b.f.a.r.c;

import modules.core.app.data.config.UserSession;

/**
 * Sign-in check of the cartoon screens, same as UserSession.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return UserSession.getInstance().isLogin();
    }
}
