// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): not an SDK class. It is the
// stand-in's own link to stubs/server (HTTP shape in stubs/IM-HTTP.md): requests, the long poll of
// im/events, and hand-off of every callback to the main thread.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImLink {

    /** Answers of the server that are not code 200, and transport failures (code 415). */
    public static final class Failure extends Exception {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Work<T> {
        T run() throws Exception;
    }

    public interface EventSink {
        void onEvent(JSONObject event);
    }

    private static final ExecutorService WORKER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "im-stand-in");
        t.setDaemon(true);
        return t;
    });
    private static volatile String account;
    private static volatile Thread poller;
    private static final java.util.Map<String, java.util.List<EventSink>> SINKS = new java.util.concurrent.ConcurrentHashMap<>();

    private ImLink() {
    }

    /** The app's own API address: HttpConstant.baseUrl(), i.e. the cacheUrl setting. */
    public static String baseUrl() throws Failure {
        String s = com.app.base.business.network.HttpConstant.INSTANCE.baseUrl();
        if (s == null || s.isEmpty()) {
            throw new Failure(415, "no server address");
        }
        return s.endsWith("/") ? s : s + "/";
    }

    /** Where events of one kind ("message", "conversation", ...) go; called on the poll thread. */
    public static void on(String kind, EventSink s) {
        SINKS.computeIfAbsent(kind, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(s);
    }

    public static String account() {
        return account;
    }

    public static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs work off the main thread; its result or failure reaches the callbacks on the main thread. */
    public static <T> void async(Work<T> work, V2NIMSuccessCallback<T> success, V2NIMFailureCallback failure) {
        WORKER.execute(() -> {
            try {
                T result = work.run();
                if (success != null) {
                    runOnMain(() -> success.onSuccess(result));
                }
            } catch (Exception e) {
                V2NIMError error = toError(e);
                if (failure != null) {
                    runOnMain(() -> failure.onFailure(error));
                }
            }
        });
    }

    public static V2NIMError toError(Exception e) {
        if (e instanceof Failure) {
            return new V2NIMError(((Failure) e).code, e.getMessage());
        }
        return new V2NIMError(415, String.valueOf(e));
    }

    public static Object post(String path, JSONObject body) throws Failure {
        return request("POST", path, body.toString(), 15000);
    }

    /** GET with query pairs (name, value, name, value...). */
    public static Object get(String path, Object... query) throws Failure {
        return getWaiting(path, 15000, query);
    }

    private static Object getWaiting(String path, int timeout, Object... query) throws Failure {
        StringBuilder q = new StringBuilder(path);
        try {
            for (int i = 0; i + 1 < query.length; i += 2) {
                q.append(i == 0 ? '?' : '&').append(query[i]).append('=')
                        .append(URLEncoder.encode(String.valueOf(query[i + 1]), "UTF-8"));
            }
        } catch (Exception e) {
            throw new Failure(415, String.valueOf(e));
        }
        return request("GET", q.toString(), null, timeout);
    }

    private static Object request(String method, String path, String body, int timeout) throws Failure {
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(baseUrl() + "im/" + path).openConnection();
            c.setRequestMethod(method);
            c.setConnectTimeout(10000);
            c.setReadTimeout(timeout);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                in.close();
            }
            String text = buf.toString("UTF-8");
            if (text.isEmpty()) {
                throw new Failure(status, "HTTP " + status);
            }
            JSONObject json = new JSONObject(text);
            int code = json.optInt("code", status);
            if (code != 200) {
                throw new Failure(code, json.optString("message", "HTTP " + status));
            }
            return json.opt("data");
        } catch (Failure f) {
            throw f;
        } catch (Exception e) {
            throw new Failure(415, String.valueOf(e));
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }

    /** Starts the long poll of im/events for the account that logged in. */
    public static synchronized void start(String loggedIn) {
        stop();
        account = loggedIn;
        Thread t = new Thread(() -> poll(loggedIn), "im-events");
        t.setDaemon(true);
        poller = t;
        t.start();
    }

    public static synchronized void stop() {
        Thread t = poller;
        poller = null;
        account = null;
        if (t != null) {
            t.interrupt();
        }
    }

    private static void poll(String who) {
        long after = 0;
        int failures = 0;
        while (poller == Thread.currentThread()) {
            try {
                Object data = getWaiting("events", 30000, "account", who, "after", after, "wait", 25000);
                failures = 0;
                if (!(data instanceof JSONObject)) {
                    continue;
                }
                JSONObject page = (JSONObject) data;
                JSONArray events = page.optJSONArray("events");
                for (int i = 0; events != null && i < events.length(); i++) {
                    JSONObject e = events.getJSONObject(i);
                    after = Math.max(after, e.optLong("seq"));
                    java.util.List<EventSink> sinks = SINKS.get(e.optString("kind"));
                    for (int k = 0; sinks != null && k < sinks.size() && poller == Thread.currentThread(); k++) {
                        sinks.get(k).onEvent(e);
                    }
                }
                after = Math.max(after, page.optLong("seq", after));
            } catch (Exception e) {
                if (poller != Thread.currentThread()) {
                    return;
                }
                try {
                    Thread.sleep(Math.min(5000, 200L << Math.min(failures++, 5)));
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }
}
