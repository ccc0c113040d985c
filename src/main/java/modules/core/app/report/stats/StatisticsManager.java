package modules.core.app.report.stats;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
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
        MobclickAgent.onEvent(ApplicationInitializer.getInstance().getApplication(), "app_start");
    }

    /**
     * Reports a "click" event of the given type, with the extra values when there are any.
     */
    public void trackClick(String type, Map<String, String> extra) {
        if (null == extra || extra.isEmpty()) {
            MobclickAgent.onEvent(ApplicationInitializer.getInstance().getApplication(), "click", type);
        } else {
            Map<String, String> values = new HashMap<>(extra);
            values.put("type", type);
            MobclickAgent.onEvent(ApplicationInitializer.getInstance().getApplication(), "click", values);
        }
    }
}
