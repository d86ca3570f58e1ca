package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the school's servers (main API, chat service, notifications, online-now and
 * what3words), which can't be had here. It listens on loopback, keeps its state in a {@link Store}
 * seeded from seed.json, and answers the paths the app's DAOs declare with the envelope
 * {success, message, code, url, data}. Each service sits under its own path prefix; the app is
 * pointed at it by the system properties that NetworkModule reads (see {@link #pointAppAtThis()}).
 */
public final class SchoolServer {
    /** Service prefix → system property the app reads for that base URL. */
    public static final Map<String, String> SERVICES = new LinkedHashMap<>();
    static {
        SERVICES.put("v2", "dratelin.api.url");
        SERVICES.put("chat", "dratelin.chat.url");
        SERVICES.put("cns", "dratelin.notification.url");
        SERVICES.put("onlines", "dratelin.onlinenow.url");
        SERVICES.put("w3w", "dratelin.w3w.url");
        SERVICES.put("images", "dratelin.images.url");
    }

    /** Thrown by a handler to answer success=false with the server's message. */
    public static final class Failure extends RuntimeException {
        final int code;
        /** The HTTP status of the answer: 200, or the status a service without the envelope answers errors with. */
        int status = 200;
        public Failure(String message, int code) { super(message); this.code = code; }
        public Failure status(int status) { this.status = status; return this; }
        public Failure(String message) { this(message, 400); }
    }

    /** One request: method, path below the service prefix, and query, form and multipart fields. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final java.util.List<String> pathParams = new java.util.ArrayList<>();
        final Store store;

        Call(String method, String path, Store store) { this.method = method; this.path = path; this.store = store; }

        public String param(String name) { return params.get(name); }

        public String require(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) throw new Failure(name + " is required");
            return value;
        }

        /** The signed-in user, from the auth token the app's interceptors send. */
        public JsonObject user() {
            String token = headers.get("authtoken");
            if (token == null) token = params.get("Authtoken");
            JsonObject user = token == null ? null : store.userForToken(token);
            if (user == null) throw new Failure("Unauthorized", 401);
            return user;
        }
    }

    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final Map<java.util.regex.Pattern, Function<Call, Object>> patterns = new LinkedHashMap<>();
    public final Store store;
    /** The chat socket's address (ChatSocket), pointed at together with the base URLs. */
    String socketUrl;
    private final Gson gson = new Gson();
    private HttpServer http;

    public SchoolServer(Store store) {
        this.store = store;
        Paths.register(this);
    }

    /** Registers a handler for "METHOD service/path"; paths match case-insensitively. */
    public void route(String method, String servicePath, Function<Call, Object> handler) {
        String key = key(method, servicePath);
        if (key.contains("{")) {
            patterns.put(java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(key)
                    .replaceAll("\\{[a-z_]+\\}", "\\\\E([^/]+)\\\\Q")), handler);
        } else {
            routes.put(key, handler);
        }
    }

    private Function<Call, Object> handlerFor(Call call) {
        String key = key(call.method, call.path);
        Function<Call, Object> handler = routes.get(key);
        for (Map.Entry<java.util.regex.Pattern, Function<Call, Object>> entry : patterns.entrySet()) {
            java.util.regex.Matcher m = entry.getKey().matcher(key);
            if (handler == null && m.matches()) {
                for (int i = 1; i <= m.groupCount(); i++) call.pathParams.add(m.group(i));
                handler = entry.getValue();
            }
        }
        return handler;
    }

    private static String key(String method, String servicePath) {
        String path = servicePath.toLowerCase(Locale.ROOT);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return method.toUpperCase(Locale.ROOT) + " " + path;
    }

    public SchoolServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() { if (http != null) http.stop(0); }

    public String url(String service) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/" + service + "/";
    }

    /** Points every base URL of the app at this server. */
    public SchoolServer pointAppAtThis() {
        SERVICES.forEach((service, property) -> System.setProperty(property, url(service)));
        if (socketUrl != null) System.setProperty("dratelin.socket.url", socketUrl);
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath().substring(1);
        Call call = new Call(exchange.getRequestMethod(), URLDecoder.decode(rawPath, StandardCharsets.UTF_8), store);
        exchange.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = call.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.params);
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, call.params);
        }
        Function<Call, Object> handler = handlerFor(call);
        int status = 200;
        Object answer;
        if (handler == null) {
            status = 404;
            answer = envelope(false, "Not found: " + call.method + " " + call.path, 404, null);
        } else {
            try {
                Object result;
                synchronized (store) { result = handler.apply(call); }
                answer = result instanceof Raw ? ((Raw) result).json : envelope(true, "", 200, result);
            } catch (Failure failure) {
                answer = envelope(false, failure.getMessage(), failure.code, null);
                status = failure.status;
            }
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) { os.write(out); }
    }

    /** A body sent as it is, for the services that use no envelope; a String is sent as its text, a byte[] as its bytes (a file). */
    public static final class Raw {
        final Object json;
        public Raw(Object json) { this.json = json; }
    }

    private JsonObject envelope(boolean success, String message, int code, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", success);
        envelope.addProperty("message", message);
        envelope.addProperty("code", code);
        envelope.addProperty("url", "");
        if (data != null) envelope.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return envelope;
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
