/*
 * Stateless singleton; every call hands the page name straight to MobclickAgent on the calling
 * thread.
 */
package modules.analytics;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * Reports page starts to Umeng analytics.
 */
public class AnalyticsTracker {

    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void onPageStart(String page, Map<String, String> extra) {
        MobclickAgent.onPageStart(page);
    }
}
