/*
 * Gson fills these fields by matching JSON keys to field names exactly, so renaming a field breaks
 * the binding; a key missing from the asset leaves its field null.
 */
package modules.core.app.data.config;

/**
 * The bundled display texts (assets/string_config.json).
 */
public class TextConfig {

    public String app_text_update;
    public String app_text_people;
    public String app_details_title;
    public String book_copyright;

    public String getApp_text_update() {
        return app_text_update;
    }

    public String getApp_text_people() {
        return app_text_people;
    }

    public String getApp_details_title() {
        return app_details_title;
    }

    public String getBook_copyright() {
        return book_copyright;
    }
}
