// Stand-in for the app's backend (not served); written from this app's callers.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Small HTTP server answering the app's GET requests from stub/backend/data.json:
 * apps, cartoons (9 per page), chapters, post_config, recommends and img/NAME.png.
 * Answers are {"code":0,"msg":"ok","data":...}; a bad or missing parameter gives code 1.
 */
public class BackendServer {
    public static final int DEFAULT_PORT = 8765;
    private static final int PAGE_SIZE = 9;

    public final JsonObject data;
    private final HttpServer server;

    private BackendServer(JsonObject data, HttpServer server) {
        this.data = data;
        this.server = server;
    }

    public static BackendServer start(int port) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/stub/backend/data.json")) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer backend = new BackendServer(data, server);
            server.createContext("/", backend::handle);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        start(DEFAULT_PORT);
        System.out.println("Backend stand-in on http://127.0.0.1:" + DEFAULT_PORT + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                sendImage(exchange, path.substring("/img/".length()));
                return;
            }
            JsonElement result;
            try {
                Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
                switch (path) {
                    case "/apps":
                        result = listById("apps", query);
                        break;
                    case "/cartoons":
                        result = cartoons(query);
                        break;
                    case "/chapters":
                        result = listById("chapters", query);
                        break;
                    case "/post_config":
                        result = postConfig(query);
                        break;
                    case "/recommends":
                        result = data.get("recommends");
                        break;
                    default:
                        send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                        return;
                }
                sendJson(exchange, 0, "ok", result);
            } catch (IllegalArgumentException e) {
                sendJson(exchange, 1, e.getMessage(), JsonNull.INSTANCE);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The list stored under the id parameter in that section of the data; an unknown id gives [].
     */
    private JsonElement listById(String section, Map<String, String> query) {
        JsonElement list = data.getAsJsonObject(section).get(param(query, "id"));
        return list == null ? new JsonArray() : list;
    }

    private JsonElement cartoons(Map<String, String> query) {
        String type = param(query, "type");
        int page;
        try {
            page = Integer.parseInt(param(query, "page"));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("bad page");
        }
        if (page < 1) {
            throw new IllegalArgumentException("bad page");
        }
        JsonArray matching = new JsonArray();
        for (JsonElement cartoon : data.getAsJsonArray("cartoons")) {
            if (type.equals(cartoon.getAsJsonObject().get("type").getAsString())) {
                matching.add(cartoon);
            }
        }
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < matching.size() && i < page * PAGE_SIZE; i++) {
            result.add(matching.get(i));
        }
        return result;
    }

    private JsonElement postConfig(Map<String, String> query) {
        String position = param(query, "position");
        param(query, "type"); // required, but the config is chosen by position alone
        JsonElement config = data.getAsJsonObject("post_configs").get(position);
        return config == null ? JsonNull.INSTANCE : config;
    }

    private static String param(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("missing " + name);
        }
        return value;
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return query;
    }

    private void sendImage(HttpExchange exchange, String name) throws IOException {
        InputStream in = name.matches("[A-Za-z0-9_-]+\\.png")
                ? BackendServer.class.getResourceAsStream("/stub/backend/img/" + name) : null;
        if (in == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (InputStream image = in) {
            send(exchange, 200, "image/png", image.readAllBytes());
        }
    }

    private static void sendJson(HttpExchange exchange, int code, String msg, JsonElement result) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", result == null ? JsonNull.INSTANCE : result);
        // JsonElement.toString keeps "data":null.
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
