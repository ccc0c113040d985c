/*
 * Singleton facade over AppConfigHelper: formatText turns a raw config string into displayable
 * text and getBookConfig returns the app config, both fetched again on each call with nothing
 * cached here.
 */
package base.frame.app.utils;

import com.calbeto.login.main.entity.AppConfig;

import modules.core.app.util.AppConfigHelper;

/**
 * Config texts and settings of the book screens, from AppConfigHelper.
 */
public class AppHelper {
    private static final AppHelper INSTANCE = new AppHelper();

    public static AppHelper getInstance() {
        return INSTANCE;
    }

    public CharSequence formatText(String text) {
        return AppConfigHelper.getInstance().getText(text);
    }

    public AppConfig getBookConfig() {
        return AppConfigHelper.getInstance().getConfig();
    }
}
