// Stand-in for the ad network SDKs (Kuaishou, Pangle, Tencent; not served); written from this app's callers.
package stub.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Records the SDK ids and hands out a plain placeholder view in place of an ad.
 */
public final class AdNetwork {
    public static boolean initialized;
    public static String ksId;
    public static String ttId;
    public static String txId;

    private AdNetwork() {
    }

    public static void init(String ksId, String ttId, String txId) {
        AdNetwork.ksId = ksId;
        AdNetwork.ttId = ttId;
        AdNetwork.txId = txId;
        initialized = true;
    }

    /**
     * A grey TextView naming the ad code, widthDp wide.
     */
    public static View load(Context c, String adCode, String adType, String adSource, float widthDp) {
        // adType and adSource are ignored and no network request is made. The ad SDKs fetch a real
        // ad, while this returns a placeholder at once.
        float density = c.getResources().getDisplayMetrics().density;
        TextView view = new TextView(c);
        view.setBackgroundColor(Color.LTGRAY);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (24 * density + 0.5f);
        view.setPadding(0, padding, 0, padding);
        view.setText("广告 " + adCode);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (widthDp * density + 0.5f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
