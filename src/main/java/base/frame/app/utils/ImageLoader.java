/*
 * Singleton that passes each load request, target view and url unchanged to the core module's
 * ImageLoader; it keeps no state of its own.
 */
package base.frame.app.utils;

import android.widget.ImageView;

/**
 * Image loading of the book screens, through the shared ImageLoader.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(ImageView imageView, String url) {
        modules.core.app.util.ImageLoader.getInstance().load(imageView, url);
    }
}
