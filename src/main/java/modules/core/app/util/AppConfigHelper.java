/*
 * Parses bundled JSON assets with Gson and caches app_config.json as one AppConfig read on first
 * use. It derives values from that config: the VIP countdown as an int, and HTML strings rendered
 * into styled text. Every path needs ApplicationInitializer.init first.
 */
package modules.core.app.util;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import com.calbeto.login.main.entity.AppConfig;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * The bundled app settings (assets/app_config.json) and the text helper for them.
 */
public class AppConfigHelper {

    private static final AppConfigHelper INSTANCE = new AppConfigHelper();

    private AppConfig config;

    public static AppConfigHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Reads a bundled JSON asset into the given type.
     */
    public static <T> T readAsset(String name, Class<T> type) {
        try (Reader reader = new InputStreamReader(ApplicationInitializer.getInstance().getApplication()
                .getAssets().open(name), "UTF-8")) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            // A missing or unreadable asset fails loudly as IllegalStateException, keeping the
            // IOException as its cause.
            throw new IllegalStateException("Cannot read asset " + name, e);
        }
    }

    public synchronized AppConfig getConfig() {
        // Guarded by the lock, so concurrent first callers read the asset only once.
        if (null == config) {
            config = readAsset("app_config.json", AppConfig.class);
        }
        return config;
    }

    /**
     * Seconds before the VIP prompt, from delayed_show_vip; 0 when it is empty or not a number.
     */
    public int getVipCountdown() {
        String value = getConfig().getDelayed_show_vip();
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // The value is trimmed first, so " 15 " gives 15; "abc" gives 0, while "-3" parses to
            // -3.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The HTML text ready for a TextView; null gives "".
     */
    public CharSequence getText(String text) {
        if (null == text) {
            return "";
        }
        // Both branches render the same legacy way; the flag form exists from Android N on.
        // Example: "<b>x</b>" gives "x" with a bold span.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(text);
    }
}
