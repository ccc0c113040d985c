/*
 * Singleton facade over DensityUtil that gives the screen width in pixels or dp and converts dp to
 * pixels; each call asks DensityUtil again, so values follow whatever it reports at that moment.
 */
package base.frame.app.utils;

import modules.core.app.util.DensityUtil;

/**
 * Screen sizes of the book screens, from DensityUtil.
 */
public class ScreenUtils {
    private static final ScreenUtils INSTANCE = new ScreenUtils();

    public static ScreenUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Width in px.
     */
    public int getScreenWidth() {
        return DensityUtil.getInstance().getScreenWidth();
    }

    /**
     * Width in dp.
     */
    public float getAvailableWidth() {
        return DensityUtil.getInstance().getScreenWidthDp();
    }

    public int dp2px(float dp) {
        return DensityUtil.getInstance().dp2px(dp);
    }
}
