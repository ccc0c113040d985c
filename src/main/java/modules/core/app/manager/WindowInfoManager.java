/*
 * Keeps one WindowAppInfo in a public field, replaced by each save and null before the first;
 * nothing synchronizes it across threads.
 */
package modules.core.app.manager;

import com.calbeto.login.mode.data.WindowAppInfo;

/**
 * Holds the app last shown.
 */
public class WindowInfoManager {

    private static final WindowInfoManager INSTANCE = new WindowInfoManager();

    public WindowAppInfo appInfo;

    public static WindowInfoManager getInstance() {
        return INSTANCE;
    }

    public void save(WindowAppInfo appInfo) {
        this.appInfo = appInfo;
    }
}
