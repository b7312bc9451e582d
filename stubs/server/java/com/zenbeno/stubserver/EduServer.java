// Stand-in for the app's backend (stubs/server, not the real server): EduServer, its HTTP server and data.
package com.zenbeno.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend (not part of this repository) and, for sign-in, for WeChat's OAuth
 * server and the SMS gateway. One process on the JDK's HTTP server, listening on 127.0.0.1; its data
 * is the seed file {@code edu-seed.json} kept in memory and changed by the calls.
 * Replies are {@code {code, msg, data}} with code 200 for success, 2003 for a missing or bad token.
 * Routes live in {@link MainRoutes}, {@link HomeRoutes}, {@link LibraryRoutes}, {@link AccountRoutes}.
 */
public class EduServer {

    /** Answers one request: returns the reply's data, a {@link Raw} body, or throws {@link ApiError}. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** A server-side refusal, answered as {@code {code, msg, data:null}}. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A body sent as it is (WeChat's own JSON, files). */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** One request: its parameters (query, form or multipart fields), files and token. */
    public class Req {
        public final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final String token;

        Req(HttpExchange ex) throws IOException {
            path = ex.getRequestURI().getPath();
            token = ex.getRequestHeaders().getFirst("token");
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = headerValue(head, "name");
                if (name == null) continue;
                String file = headerValue(head, "filename");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file != null) {
                    files.put(name, bytes);
                    fileNames.put(name, file);
                } else {
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private String headerValue(String head, String key) {
            int i = head.indexOf(" " + key + "=\"");
            if (i < 0) i = head.indexOf(";" + key + "=\"");
            if (i < 0) return null;
            int start = i + key.length() + 3;
            return head.substring(start, head.indexOf('"', start));
        }

        public String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int num(String key, int def) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user the token belongs to, or null (no token or an unknown one). */
        public JsonObject userOrNull() {
            if (token == null || token.isEmpty()) return null;
            Integer id = tokens.get(token);
            return id == null ? null : byId(arr("users"), id);
        }

        /** The user the token belongs to; a missing or bad token answers 2003. */
        public JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new ApiError(2003, "登录已过期，请重新登录");
            return u;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> wxTokens = new HashMap<>();
    final Random random = new Random();
    private JsonObject db;

    private EduServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "EduServer");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        MainRoutes.register(this);
        HomeRoutes.register(this);
        LibraryRoutes.register(this);
        AccountRoutes.register(this);
        reset();
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static EduServer start(int port) throws IOException {
        EduServer s = new EduServer(port);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        EduServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("EduServer listening on " + s.base());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    /** Reloads the seed data and forgets issued tokens, SMS codes and uploads. */
    public synchronized void reset() {
        InputStream in = EduServer.class.getResourceAsStream("/edu-seed.json");
        if (in == null) throw new IllegalStateException("edu-seed.json not on the classpath");
        db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
        smsCodes.clear();
        uploads.clear();
        wxTokens.clear();
        for (JsonElement u : arr("users")) {
            JsonObject user = u.getAsJsonObject();
            if (user.has("token")) tokens.put(user.get("token").getAsString(), user.get("id").getAsInt());
        }
    }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The live data (seed plus changes); read it under {@code synchronized (server)}. */
    public JsonObject data() {
        return db;
    }

    /** The reply a login gives for this user: {@code {code:200, msg, data:user with token}}. */
    public synchronized String loginReply(int userId) {
        return resolve(GSON.toJson(reply(200, "success", userJson(byId(arr("users"), userId)))));
    }

    // ---- helpers for the route classes ----

    void route(String path, Route r) {
        routes.put(path, r);
    }

    JsonArray arr(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    static JsonObject byId(JsonArray a, int id) {
        return find(a, "id", id);
    }

    static JsonObject find(JsonArray a, String key, Object value) {
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /** Next free id in an array of objects. */
    static int nextId(JsonArray a) {
        int max = 0;
        for (JsonElement e : a) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A page object as the beans read it: list, pageNumber, pageSize, totalPage, totalRow, firstPage, lastPage. */
    static JsonObject page(List<? extends JsonElement> all, int pageNumber, int pageSize) {
        if (pageNumber < 1) pageNumber = 1;
        if (pageSize < 1) pageSize = 20;
        JsonArray list = new JsonArray();
        for (int i = (pageNumber - 1) * pageSize; i < Math.min(all.size(), pageNumber * pageSize); i++) {
            list.add(all.get(i));
        }
        int totalPage = (all.size() + pageSize - 1) / pageSize;
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("pageNumber", pageNumber);
        p.addProperty("pageSize", pageSize);
        p.addProperty("totalPage", totalPage);
        p.addProperty("totalRow", all.size());
        p.addProperty("firstPage", pageNumber == 1);
        p.addProperty("lastPage", pageNumber >= totalPage);
        return p;
    }

    /** A user as the app stores it, with a token (the user's current one, else a new one). */
    JsonObject userJson(JsonObject user) {
        String token = null;
        for (Map.Entry<String, Integer> e : tokens.entrySet()) {
            if (e.getValue() == user.get("id").getAsInt()) token = e.getKey();
        }
        if (token == null) token = issueToken(user);
        JsonObject u = new JsonObject();
        for (String k : new String[]{"id", "username", "sex", "sign", "avatar_url", "role", "phone"}) {
            u.add(k, user.has(k) ? user.get(k) : JsonNull.INSTANCE);
        }
        u.addProperty("token", token);
        return u;
    }

    String issueToken(JsonObject user) {
        String token = "tk-" + user.get("id").getAsInt() + "-" + Long.toHexString(random.nextLong());
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    void sendSms(String phone) {
        // No SMS is sent; the code is only printed to standard output and kept for lastSmsCode,
        // where an SMS gateway would deliver it to the phone.
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        System.out.println("[EduServer SMS] " + phone + " -> " + code);
    }

    /** Stores an uploaded file and answers the URL the server serves it at. */
    String storeUpload(String name, byte[] bytes) {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String key = "upload-" + (uploads.size() + 1) + ext;
        uploads.put(key, bytes);
        return base() + "/files/" + key;
    }

    private Object file(String name) throws IOException {
        byte[] bytes = uploads.get(name);
        if (bytes == null) {
            InputStream in = EduServer.class.getResourceAsStream("/files/" + name);
            if (in == null) throw new ApiError(404, "not found");
            bytes = readAll(in);
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        return new Raw(type, bytes);
    }

    static JsonObject reply(int code, String msg, Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return r;
    }

    /** Seed and stored strings name the server as "{base}": replies carry its real address. */
    private String resolve(String json) {
        return json.replace("{base}", base());
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req req = new Req(ex);
            Object result;
            synchronized (this) {
                Route r = routes.get(req.path);
                if (req.path.startsWith("/files/")) {
                    result = file(req.path.substring(7));
                } else if (r == null) {
                    throw new ApiError(404, "no route " + req.path);
                } else {
                    result = r.handle(req);
                }
            }
            if (result instanceof Raw) {
                type = ((Raw) result).type;
                out = ((Raw) result).body;
            } else {
                out = resolve(GSON.toJson(reply(200, "success", result))).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            if (e.code == 404) status = 404;
            out = GSON.toJson(reply(e.code, e.getMessage(), null)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(reply(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        in.close();
        return bos.toByteArray();
    }
}
