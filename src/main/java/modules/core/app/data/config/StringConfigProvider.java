/*
 * Parses assets/string_config.json into a TextConfig on first use and hands the same object back
 * afterwards.
 */
package modules.core.app.data.config;

import modules.core.app.util.AppConfigHelper;

/**
 * Reads the bundled display texts once.
 */
public class StringConfigProvider {

    private static final StringConfigProvider INSTANCE = new StringConfigProvider();

    private TextConfig config;

    public static StringConfigProvider getInstance() {
        return INSTANCE;
    }

    public synchronized TextConfig getConfig() {
        // The lock plus the null check make the asset read once; if readAsset throws, config stays
        // null and the next call tries again.
        if (null == config) {
            config = AppConfigHelper.readAsset("string_config.json", TextConfig.class);
        }
        return config;
    }
}
