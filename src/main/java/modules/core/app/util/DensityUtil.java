/*
 * Reads the application's current DisplayMetrics on each call, so the values follow configuration
 * changes.
 */
package modules.core.app.util;

import android.util.DisplayMetrics;

/**
 * Converts dp to px and gives the screen width.
 */
public class DensityUtil {

    private static final DensityUtil INSTANCE = new DensityUtil();

    public static DensityUtil getInstance() {
        return INSTANCE;
    }

    public int dp2px(float dp) {
        // Adding 0.5 before truncation rounds the result: 10 dp at density 2.75 is 27.5 + 0.5 = 28
        // px.
        return (int) (dp * metrics().density + 0.5f);
    }

    /**
     * Screen width in px.
     */
    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public float getScreenWidthDp() {
        DisplayMetrics metrics = metrics();
        // Example: 1080 px at density 3 is 360 dp.
        return metrics.widthPixels / metrics.density;
    }

    private DisplayMetrics metrics() {
        return ApplicationInitializer.getInstance().getApplication().getResources().getDisplayMetrics();
    }
}
