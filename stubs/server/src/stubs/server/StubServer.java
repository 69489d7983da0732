/*
 * Local stand-in of the app's backend (the HTTP API at HttpConstant.baseUrl(), the object store
 * that uploads go to, the H5 pages at HttpConstant.H5_URL() and the IM service of stubs/IM-HTTP.md).
 * It runs in-process on 127.0.0.1 on a free port; tests and the start command start it and write
 * baseUrl()/h5Url() into the app's cacheUrl/cacheH5URL setting. State lives in memory for the life
 * of the process. The same routes are served over https on a second port (filesUrl(), with the
 * certificate for 127.0.0.1 in stubs/server/127.0.0.1.p12, which pom.xml makes the tests' trust
 * store): the file URLs it hands out are on it, as the app's image loader asks for https.
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** Success code of the envelope (the app accepts 0 or 200; the IM stand-in expects 200). */
    static final int OK = 200;
    static final int TOKEN_INVALID = 4101;
    static final int BALANCE_SHORT = 4401;
    static final int NOT_VIP = 4404;
    static final int BAD_REQUEST = 400;
    static final int NOT_FOUND = 404;

    /** A business error: answered as the envelope with this code. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    /** One API request: body (JSON object, {} when absent), query and the caller's account. */
    final class Req {
        final String method;
        final String path;
        final JSONObject body;
        final Map<String, String> query;
        final Account me;

        Req(String method, String path, JSONObject body, Map<String, String> query, Account me) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.query = query;
            this.me = me;
        }

        /** A value from the JSON body, else from the query string. */
        String str(String key) {
            Object v = body.get(key);
            if (v == null) v = query.get(key);
            return v == null ? null : String.valueOf(v);
        }

        /** The first present key of several (two generations of body keys). */
        String str(String key, String other) {
            String v = str(key);
            return v != null ? v : str(other);
        }

        String need(String key) {
            String v = str(key);
            if (v == null || v.isEmpty()) throw new ApiError(BAD_REQUEST, "缺少参数 " + key);
            return v;
        }

        int integer(String key, int def) {
            String v = str(key);
            if (v == null || v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_REQUEST, "参数错误 " + key);
            }
        }

        /** A list value; a single value counts as a list of one. */
        List<String> list(String key) {
            Object v = body.get(key);
            java.util.ArrayList<String> out = new java.util.ArrayList<>();
            if (v instanceof JSONArray) {
                for (Object o : (JSONArray) v) out.add(String.valueOf(o));
            } else if (v != null && !String.valueOf(v).isEmpty()) {
                out.add(String.valueOf(v));
            } else if (query.get(key) != null) {
                for (String s : query.get(key).split(",")) if (!s.isEmpty()) out.add(s);
            }
            return out;
        }

        /** Page number and size from page{pageNum,pageSize} or flat pageNum,pageSize. */
        int[] page() {
            JSONObject p = body.getJSONObject("page");
            int num = p != null && p.get("pageNum") != null ? p.getIntValue("pageNum") : integer("pageNum", 1);
            int size = p != null && p.get("pageSize") != null ? p.getIntValue("pageSize") : integer("pageSize", 20);
            return new int[]{Math.max(1, num), size <= 0 ? 20 : size};
        }
    }

    /** The key and certificate (CN and SAN 127.0.0.1) of the https port. */
    static final String KEY_STORE = "stubs/server/127.0.0.1.p12";
    static final char[] KEY_STORE_PASSWORD = "changeit".toCharArray();

    private final HttpServer http;
    private final HttpsServer https;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();

    /** All state; every API handler runs holding its monitor. */
    final Store store = new Store();
    final Accounts accounts;
    final ObjectStore objects;
    final WebPages pages;
    final ImService im;
    final Calls calls;
    final Social social;
    /** Set by Moments and Messages while Social builds them. */
    Moments moments;
    Messages messages;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.setExecutor(pool);
        https.createContext("/", this::serve);
        accounts = new Accounts(this);
        objects = new ObjectStore(this);
        pages = new WebPages(this);
        im = new ImService(this);
        calls = new Calls(this);
        social = new Social(this);
    }

    /** Starts a new server on 127.0.0.1 on a free port. */
    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.http.start();
            s.https.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The same server over https: the host of the files it hands out. */
    public String filesUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort() + "/";
    }

    private static SSLContext tls() throws IOException {
        try (FileInputStream in = new FileInputStream(KEY_STORE)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, KEY_STORE_PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, KEY_STORE_PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The H5 host (the app's cacheH5URL): a bare host, as the app's page paths start with "h5/". */
    public String h5Url() {
        return baseUrl();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        pool.shutdownNow();
        calls.timer.shutdownNow();
    }

    // ---- accessors a test or the start command uses as a user would ----

    /** The last SMS code the server sent to this phone number (as the user reads the SMS). */
    public String smsCode(String mobile) {
        synchronized (store) {
            return accounts.lastCode(mobile);
        }
    }

    /** Marks a recharge order paid (only a test's own call does this) and credits the wallet. */
    public void markOrderPaid(String orderId) {
        synchronized (store) {
            social.markPaid(orderId);
        }
    }

    /** Coins in a user's wallet. */
    public long balance(String userId) {
        synchronized (store) {
            return accounts.byId(userId).balance;
        }
    }

    /** The length of a charged call minute for calls answered from now on (60 s; a test shortens it). */
    public void callMinute(long millis) {
        synchronized (store) {
            calls.minuteMs = millis;
        }
    }

    // ---- registration of routes ----

    /** A route that needs a valid token. */
    void api(String path, Handler h) {
        routes.put(path, h);
    }

    /** A route that works without a token (login, SMS, config...). */
    void open(String path, Handler h) {
        routes.put(path, h);
        open.put(path, true);
    }

    // ---- transport ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            while (path.contains("//")) path = path.replace("//", "/");
            if (path.startsWith("cos/")) {
                objects.serve(ex, path.substring(4));
                return;
            }
            if (path.startsWith("address/") && path.endsWith("/d.json")) {
                // the config host (the app's cacheConfigUrl) names this server for failover
                JSONObject domain = new JSONObject(true);
                domain.put("domain", baseUrl());
                domain.put("h5", h5Url());
                send(ex, 200, "application/json; charset=utf-8", domain.toJSONString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("h5/") || path.equals("h5")) {
                pages.serve(ex, path.length() > 3 ? path.substring(3) : "");
                return;
            }
            api(ex, path);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        JSONObject body = new JSONObject(true);
        JSONObject envelope = new JSONObject(true);
        try {
            if (raw.length > 0) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    body = JSON.parseObject(text);
                } else if (text.contains("=")) {
                    // form bodies (key=value&...) as sent by some web pages
                    for (Map.Entry<String, String> e : query(text).entrySet()) body.put(e.getKey(), e.getValue());
                } else if (!text.isEmpty()) {
                    // a bare value as the whole body (e.g. the online status type)
                    body.put("value", text.replace("\"", ""));
                }
            }
            Handler h = routes.get(path);
            if (h == null) throw new ApiError(NOT_FOUND, "接口不存在: " + path);
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) token = query.get("token");
            Object data;
            if (path.startsWith("im/")) {
                // the IM stand-in authenticates by account (stubs/IM-HTTP.md); a long poll waits on the store
                data = h.handle(new Req(ex.getRequestMethod(), path, body, query, null));
            } else {
                synchronized (store) {
                    Account me = accounts.byToken(token);
                    if (me == null && !open.containsKey(path)) {
                        throw new ApiError(TOKEN_INVALID, "登录已过期，请重新登录");
                    }
                    data = h.handle(new Req(ex.getRequestMethod(), path, body, query, me));
                    store.notifyAll();
                }
            }
            envelope.put("code", OK);
            envelope.put("data", data);
            envelope.put("message", "");
            envelope.put("msg", "ok");
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("data", null);
            envelope.put("message", e.getMessage());
            envelope.put("msg", e.getMessage());
        } catch (com.alibaba.fastjson.JSONException e) {
            envelope.put("code", BAD_REQUEST);
            envelope.put("data", null);
            envelope.put("message", "JSON 格式错误");
            envelope.put("msg", "JSON 格式错误");
        }
        byte[] out = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "application/json; charset=utf-8", out);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String v = i < 0 ? "" : part.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod()) || status == 204) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** The page envelope the app reads ({records, total, size, current, pages}). */
    static JSONObject page(List<?> all, int[] page) {
        int from = Math.min(all.size(), (page[0] - 1) * page[1]);
        int to = Math.min(all.size(), from + page[1]);
        JSONObject p = new JSONObject(true);
        p.put("records", new JSONArray(new java.util.ArrayList<Object>(all.subList(from, to))));
        p.put("total", all.size());
        p.put("size", page[1]);
        p.put("current", page[0]);
        p.put("pages", (all.size() + page[1] - 1) / page[1]);
        return p;
    }
}
