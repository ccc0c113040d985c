package b.f.a.s;

import android.widget.ImageView;

/**
 * Image loading of the cartoon screens, through the shared ImageLoader.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(ImageView imageView, String url) {
        modules.core.app.util.ImageLoader.getInstance().load(imageView, url);
    }
}
