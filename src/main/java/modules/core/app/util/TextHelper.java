/*
 * Two pure helpers for text shown on screen: trimming nicknames, with null read as empty, and
 * reading the leading digits of a size string.
 */
package modules.core.app.util;

/**
 * Text formatting of the cartoon screens.
 */
public class TextHelper {
    private static final TextHelper INSTANCE = new TextHelper();

    public static TextHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Null becomes "", anything else is trimmed.
     */
    public String formatNickname(String nickname) {
        return null == nickname ? "" : nickname.trim();
    }

    /**
     * The leading whole number of a size text: "800", "800.5" and "800px" give 800; none gives 0.
     */
    public int parseSize(String size) {
        int value = 0;
        String text = null == size ? "" : size.trim();
        // The loop stops at the first non-digit after trimming, so "-5" gives 0 and " 12a" gives
        // 12.
        for (int i = 0; i < text.length() && text.charAt(i) >= '0' && text.charAt(i) <= '9'; i++) {
            value = value * 10 + (text.charAt(i) - '0');
        }
        return value;
    }
}
