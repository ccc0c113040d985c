package b.f.a.s;

import modules.core.app.util.DensityUtil;

/**
 * Screen sizes of the cartoon screens, from DensityUtil.
 */
public class DisplayUtils {
    private static final DisplayUtils INSTANCE = new DisplayUtils();

    public static DisplayUtils getInstance() {
        return INSTANCE;
    }

    public int dpToPx(float dp) {
        return DensityUtil.getInstance().dp2px(dp);
    }

    public int getScreenWidthPx() {
        return DensityUtil.getInstance().getScreenWidth();
    }

    public float getScreenWidthDp() {
        return DensityUtil.getInstance().getScreenWidthDp();
    }
}
