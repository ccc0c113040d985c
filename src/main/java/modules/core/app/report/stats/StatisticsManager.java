/*
 * Sends events to MobclickAgent with the application as context: "app_start" for each start call,
 * and "click" with the type as the event's label.
 */
package modules.core.app.report.stats;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import modules.core.app.util.ApplicationInitializer;

/**
 * Reports the app start and clicks to Umeng analytics.
 */
public class StatisticsManager {

    private static final StatisticsManager INSTANCE = new StatisticsManager();

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        // Needs the application set by ApplicationInitializer.init beforehand.
        MobclickAgent.onEvent(ApplicationInitializer.getInstance().getApplication(), "app_start");
    }

    /**
     * Reports a "click" event of the given type.
     */
    public void trackClick(String type, Map<String, String> extra) {
        MobclickAgent.onEvent(ApplicationInitializer.getInstance().getApplication(), "click", type);
    }
}
