// The replacement of the app's backend and bus backend, which can't be had here: the JDK's HTTP
// server on 127.0.0.1, state in memory, seeded from seed.json. Each area adds its endpoints.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplacementServer {
    /** The settings the app reads its two base addresses from. */
    public static final String BACKEND = "app.backend.url";
    public static final String BUS = "app.bus.url";

    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    /** A request's query, form and multipart fields in one map, and its uploaded files. */
    public static class Request {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        /** The raw body, for endpoints that take JSON. */
        public String body = "";

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    private static ReplacementServer instance;

    public final Gson gson = new Gson();
    public final JsonObject seed;
    public final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    public final Accounts accounts;
    public final Topics topics;
    public final HttpServer http;

    /** Starts the server once and points the app's settings at it. */
    public static synchronized ReplacementServer start() throws IOException {
        if (instance == null) {
            instance = new ReplacementServer();
            String base = "http://127.0.0.1:" + instance.http.getAddress().getPort();
            System.setProperty(BACKEND, base + "/backend/");
            System.setProperty(BUS, base + "/microbus_greeting_system/");
            System.setProperty(Updates.URL, base + "/apps/latest/");
        }
        return instance;
    }

    private ReplacementServer() throws IOException {
        try (InputStream in = ReplacementServer.class.getResourceAsStream("seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        accounts = new Accounts(this);
        topics = new Topics(this);
        new Bus(this);
        new Users(this);
        new Vegetables(this);
        new Updates(this);
        new TopicHistory(this);
        new MapEvents(this);
        http.createContext("/", this::serve);
        http.start();
    }

    /** The address this server serves a stored file at. */
    public String fileUrl(String name) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/files/" + name;
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 0);
        body.put("message", "ok");
        body.put("data", data);
        return body;
    }

    public static Map<String, Object> fail(String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 1);
        body.put("message", message);
        return body;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Endpoint endpoint = path.startsWith("/files/") ? r -> files.get(name) : endpoints.get(name);
        int status = 200;
        byte[] body;
        try {
            Request request = new Request();
            parse(exchange.getRequestURI().getRawQuery(), request);
            byte[] content = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(content, type.substring(type.indexOf("boundary=") + 9), request);
            } else {
                parse(new String(content, StandardCharsets.UTF_8), request);
            }
            request.body = new String(content, StandardCharsets.UTF_8);
            Object answer = endpoint == null ? null : endpoint.handle(request);
            if (answer == null) {
                status = 404;
                answer = fail("no such endpoint: " + path);
            }
            body = answer instanceof byte[] ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            if (!(answer instanceof byte[])) {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        } catch (Exception e) {
            status = 500;
            body = gson.toJson(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String encoded, Request request) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                request.params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Text parts go into the params, parts with a file name into the files. */
    private static void parseMultipart(byte[] content, String boundary, Request request) {
        String body = new String(content, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) {
                request.files.put(name.group(1), bytes);
            } else {
                request.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
