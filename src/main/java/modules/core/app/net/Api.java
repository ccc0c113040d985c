/*
 * Builds a GET request from the base_url string resource plus path and query pairs, reads the
 * whole body, then unwraps the JSON envelope. Code 0 returns data converted to the caller's type,
 * any other code throws ApiException with the backend's code and msg, and anything unparsable
 * becomes code -1. Calls block, so callers run them on EXECUTOR and hand results to the main
 * thread with post.
 */
package modules.core.app.net;

import android.os.Handler;
import android.os.Looper;

import com.disables.heavy.enforce.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import modules.core.app.util.ApplicationInitializer;

/**
 * Calls the backend: GET base_url + path with the given parameters, and unwraps its {code, msg, data} answer;
 * a malformed answer fails with code -1.
 */
public final class Api {

    /**
     * Cached pool shared by the background loads, image downloads and Single; idle threads are
     * reused.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private Api() {
    }

    /**
     * Asks the backend for path with keyValues as k1, v1, k2, v2... and returns its data as dataType.
     */
    public static <T> T get(String path, Type dataType, String... keyValues) throws IOException, ApiException {
        StringBuilder url = new StringBuilder(ApplicationInitializer.getInstance().getApplication()
                .getString(R.string.base_url)).append(path);
        // The i + 1 bound drops a trailing key that has no value. Example:
        // "position","feed","type","4" appends ?position=feed&type=4.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            url.append(i == 0 ? '?' : '&').append(URLEncoder.encode(keyValues[i], "UTF-8"))
                    .append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        String text = read(url.toString());
        try {
            JsonObject body = JsonParser.parseString(text).getAsJsonObject();
            int code = body.get("code").getAsInt();
            if (code != 0) {
                // ApiException is a checked exception, so it passes the RuntimeException catch
                // below and keeps the backend's code; a missing msg turns into code -1 instead.
                throw new ApiException(code, body.get("msg").getAsString());
            }
            // An absent data member gives null.
            return new Gson().fromJson(body.get("data"), dataType);
        } catch (RuntimeException e) {
            // An answer that is not the expected JSON fails like a backend error.
            throw new ApiException(-1, "数据错误");
        }
    }

    /**
     * Runs r on the main thread.
     */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Returns the whole UTF-8 text answered at url.
     */
    private static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // getInputStream throws IOException on an HTTP error status, and that exception reaches
        // the caller unchanged; the body is decoded as UTF-8.
        try (InputStream in = connection.getInputStream(); Reader reader = new InputStreamReader(in, "UTF-8")) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[4096];
            for (int n; (n = reader.read(buffer)) != -1; ) {
                text.append(buffer, 0, n);
            }
            return text.toString();
        } finally {
            connection.disconnect();
        }
    }
}
