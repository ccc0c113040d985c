/*
 * Singleton that returns the text config by asking StringConfigProvider's instance on every call,
 * so nothing is cached here and each caller gets what the provider holds at that moment.
 */
package base.frame.app.data.manager;

import modules.core.app.data.config.StringConfigProvider;
import modules.core.app.data.config.TextConfig;

/**
 * Text config of the book screens, from StringConfigProvider.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public TextConfig getConfig() {
        return StringConfigProvider.getInstance().getConfig();
    }
}
