/*
 * Local stand-in of the app's backend: the object store that uploads go to (in place of the cloud
 * bucket). api/tencent/cos/getCredential hands out a credential whose baseUrl is
 * <server over https>/cos/<bucket>; a file is stored by PUT (or POST, raw body) to
 * <server>/cos/<bucket>/<key> (either port) with the credential's sessionToken in the
 * x-cos-security-token header (or the sessionToken query parameter), and served back by GET on
 * either port, the URL handed out being baseUrl + "/" + key.
 */
package stubs.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class ObjectStore {
    static final String BUCKET = "app-media";

    private final StubServer server;
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();
    private final Set<String> sessionTokens = new HashSet<>();

    ObjectStore(StubServer server) {
        this.server = server;
        objects.put(BUCKET + "/static/image.png", image());
        types.put(BUCKET + "/static/image.png", "image/png");
    }

    /** URL of a small image the server owns (avatars, icons, QR codes of the config). */
    String staticImage() {
        return server.filesUrl() + "cos/" + BUCKET + "/static/image.png";
    }

    /** The OssCredential the upload helper reads. */
    JSONObject credential(Account me) {
        String token = UUID.randomUUID().toString();
        synchronized (this) {
            sessionTokens.add(token);
        }
        JSONObject o = new JSONObject(true);
        o.put("region", "local");
        o.put("bucket", BUCKET);
        o.put("baseUrl", server.filesUrl() + "cos/" + BUCKET);
        o.put("tmpSecretId", "id-" + me.id);
        o.put("tmpSecretKey", UUID.randomUUID().toString());
        o.put("sessionToken", token);
        o.put("expiredTime", Store.now() / 1000 + 1800);
        JSONObject folders = new JSONObject(true);
        folders.put("picture", "picture/" + me.id);
        folders.put("video", "video/" + me.id);
        folders.put("sound", "sound/" + me.id);
        o.put("fileFolder", folders);
        return o;
    }

    /** True when an object was stored under this URL of the store. */
    synchronized boolean has(String url) {
        String prefix = server.filesUrl() + "cos/";
        return url != null && url.startsWith(prefix) && objects.containsKey(url.substring(prefix.length()));
    }

    /** path is bucket/key. */
    void serve(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod();
        if ("PUT".equals(method) || "POST".equals(method)) {
            String token = ex.getRequestHeaders().getFirst("x-cos-security-token");
            if (token == null) token = StubServer.query(ex.getRequestURI().getRawQuery()).get("sessionToken");
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                if (token == null || !sessionTokens.contains(token)) {
                    StubServer.send(ex, 403, "text/plain", "AccessDenied".getBytes());
                    return;
                }
                if (!path.contains("/") || path.endsWith("/")) {
                    StubServer.send(ex, 400, "text/plain", "InvalidKey".getBytes());
                    return;
                }
                objects.put(path, body);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                types.put(path, type == null ? guess(path) : type);
            }
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            StubServer.send(ex, 200, "text/plain", new byte[0]);
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            byte[] body;
            String type;
            synchronized (this) {
                body = objects.get(path);
                type = types.get(path);
            }
            if (body == null) {
                StubServer.send(ex, 404, "text/plain", "NoSuchKey".getBytes());
            } else {
                StubServer.send(ex, 200, type, body);
            }
        } else if ("DELETE".equals(method)) {
            synchronized (this) {
                objects.remove(path);
            }
            StubServer.send(ex, 204, "text/plain", new byte[0]);
        } else {
            StubServer.send(ex, 405, "text/plain", new byte[0]);
        }
    }

    private static String guess(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        if (p.endsWith(".aac") || p.endsWith(".m4a")) return "audio/aac";
        return "application/octet-stream";
    }

    private static byte[] image() {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, ((x / 6 + y / 6) % 2 == 0) ? 0xF06292 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException | RuntimeException | Error e) {
            return new byte[0];
        }
    }
}
