/*
 * Carries the backend's numeric code alongside the message; Api uses -1 when the answer itself
 * could not be read.
 */
package modules.core.app.net;

/**
 * A backend answer whose code is not 0, with that code and the backend's message.
 */
public class ApiException extends Exception {

    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
