/*
 * Starts each download on Api's pool and applies the bitmap on the main thread only if the view
 * still wants that url. Wanted urls are tracked in a weak map, so views that are gone are not kept
 * referenced. load must be called on the main thread because that map is unsynchronized.
 */
package modules.core.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import modules.core.app.net.Api;

/**
 * Downloads images off the main thread into ImageViews; only a view's latest request is shown.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * The url last asked for each view (main thread only), so a recycled view skips older answers.
     */
    private final Map<ImageView, String> requests = new WeakHashMap<>();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(final ImageView imageView, final String url) {
        // The url is recorded before the empty check, so an empty url still cancels the display of
        // any older download while the view keeps its current image.
        requests.put(imageView, url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Api.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                Api.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: the view asks for A, then B; if A finishes last, the map holds
                        // B and A's bitmap is dropped.
                        if (null != bitmap && url.equals(requests.get(imageView))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap download(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                // decodeStream gives null for data that is not an image, and an IOException also
                // yields null, so nothing is set.
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
