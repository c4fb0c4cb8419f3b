package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import org.jclouds.blobstore.domain.StorageMetadata;

/**
 * Stand-in for the app's backend (test and launcher class path only, not part of the app): the
 * endpoints the app calls, on the JDK's HttpServer, with users, tokens and storage kept in memory and
 * the user's files in the S3 stand-in ({@link S3Store}).
 *
 * <p>Google ID token (issued by the sign-in stand-in, checked by {@code POST api/login}): JWT-shaped,
 * {@code base64url(header) "." base64url(payload) "." signature}, where the payload is JSON with
 * {@code sub} (the Google account id), {@code email}, and optionally {@code name} and {@code picture};
 * header and signature are not checked. A bare {@code base64url(payload)} is accepted too.
 *
 * <p>Requests carry the token as the raw {@code Authorization} header (a "Bearer " prefix is
 * accepted). A user's files sit in the bucket under {@code <bucketBasePath>/<images|videos|audios|
 * contacts|docs>/}; {@code .jpg} keys are thumbnails. Start: {@code new BackendServer(s3).start(0)}
 * or {@code main}.
 */
public final class BackendServer {
    static final long FREE_STORAGE = 5L * 1024 * 1024 * 1024;
    static final String[] TYPES = {"images", "videos", "docs", "audios", "contacts"};

    static final class User {
        String id, name, email, providerName, providerId, profilePicture, uuid, type, bucketBasePath;
        final List<Map<String, Object>> keys = new ArrayList<>();
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final S3Store s3;
    private HttpServer server;

    public BackendServer(S3Store s3) {
        this.s3 = s3;
    }

    /** Serves on 127.0.0.1:{@code port} (0 = a free port); returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, error(String.valueOf(e)));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (method.equals("POST") && path.equals("api/login")) {
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            send(ex, 200, contentType.startsWith("multipart/") ? guestLogin(contentType, body) : googleLogin(body));
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String userId = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", "").trim());
        User user = userId == null ? null : users.get(userId);
        if (user == null) {
            send(ex, 401, error("Unauthorized"));
            return;
        }
        Map<String, String> query = query(ex.getRequestURI());
        String folder = user.bucketBasePath + "/";
        Object reply;
        switch (method + " " + path) {
            case "GET api/profile":
                reply = map("user", profile(user), "packages", new ArrayList<>(), "storage", FREE_STORAGE / (1024 * 1024 * 1024));
                break;
            case "DELETE api/profile":
                for (StorageMetadata m : s3.list(folder)) s3.blobStore.removeBlob(S3Store.BUCKET, m.getName());
                users.remove(user.id);
                tokens.values().removeIf(user.id::equals);
                reply = map("success", true);
                break;
            case "GET api/files/encryption-keys-file":
                reply = map("keys", user.keys);
                break;
            case "GET api/files/generate-upload-access":
            case "GET api/files/generate-get-delete-access":
                reply = map("AccessKeyId", s3.accessKey, "SecretAccessKey", s3.secretKey,
                        "SessionToken", randomString(40), "Expiration", Instant.now().plusSeconds(3600).toString(),
                        "BucketName", S3Store.BUCKET);
                break;
            case "GET api/files/new-count-files-and-storage": {
                long used = 0;
                int count = 0;
                for (StorageMetadata m : s3.list(folder)) {
                    used += m.getSize();
                    if (!m.getName().endsWith(".jpg")) count++;
                }
                reply = map("folder", user.bucketBasePath, "total_objects", count, "total_storage", FREE_STORAGE, "used_storage", used);
                break;
            }
            case "GET api/file-count": {
                Map<String, Object> counts = new LinkedHashMap<>();
                for (String type : TYPES) counts.put(type, files(folder + type + "/").size());
                counts.put("apps", 0);
                reply = counts;
                break;
            }
            case "GET api/file-volume":
                reply = map("volume", String.valueOf(used(folder)));
                break;
            case "GET api/user-volume-details": {
                double gib = 1024.0 * 1024 * 1024, used = used(folder) / gib;
                reply = map("remaining", FREE_STORAGE / gib - used, "totalStorage", FREE_STORAGE / gib, "used", used);
                break;
            }
            case "DELETE api/file": {
                int deleted = 0;
                for (String key : gson.fromJson(new String(body, StandardCharsets.UTF_8), String[].class)) {
                    if (key.startsWith(folder) && s3.blobStore.blobExists(S3Store.BUCKET, key)) {
                        s3.blobStore.removeBlob(S3Store.BUCKET, key);
                        deleted++;
                    }
                }
                reply = map("success", true, "deleted", deleted);
                break;
            }
            default:
                if (method.equals("GET") && path.startsWith("api/download-stream/")) {
                    reply = downloadStream(folder + path.substring("api/download-stream/".length()) + "/", query);
                    break;
                }
                send(ex, 404, error("Not found: " + method + " " + path));
                return;
        }
        send(ex, 200, reply);
    }

    /** Body {"idToken": "..."}: finds or creates the Google user, returns a new token. */
    private Object googleLogin(byte[] body) {
        JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject claims;
        try {
            String[] parts = request.get("idToken").getAsString().split("\\.");
            String payload = parts.length >= 2 ? parts[1] : parts[0];
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return map("success", false, "token", "", "message", "Invalid ID token");
        }
        if (!claims.has("sub") || !claims.has("email")) {
            return map("success", false, "token", "", "message", "Invalid ID token");
        }
        String sub = claims.get("sub").getAsString(), email = claims.get("email").getAsString();
        User user = users.computeIfAbsent("google-" + sub, id -> newUser(id, "google", email + "-" + sub));
        user.email = email;
        user.providerName = "google";
        user.providerId = sub;
        if (claims.has("name")) user.name = claims.get("name").getAsString();
        if (claims.has("picture")) user.profilePicture = claims.get("picture").getAsString();
        return map("success", true, "token", newToken(user));
    }

    /** Multipart uuid, type, name and an image part: finds or creates the guest, stores the image. */
    private Object guestLogin(String contentType, byte[] body) {
        Map<String, Part> parts = multipart(contentType, body);
        Part uuidPart = parts.get("uuid");
        if (uuidPart == null || uuidPart.text().isEmpty()) {
            return map("success", false, "token", "", "message", "uuid is required");
        }
        String uuid = uuidPart.text();
        User user = users.computeIfAbsent("guest-" + uuid, id -> newUser(id, "guest", id));
        user.uuid = uuid;
        user.type = parts.containsKey("type") ? parts.get("type").text() : "guest";
        if (parts.containsKey("name")) user.name = parts.get("name").text();
        for (Part part : parts.values()) {
            if (part.fileName != null && part.data.length > 0) {
                String key = user.bucketBasePath + "/ProfilePicture/" + part.fileName;
                s3.blobStore.putBlob(S3Store.BUCKET, s3.blobStore.blobBuilder(key).payload(part.data)
                        .contentLength((long) part.data.length).contentType(part.contentType).build());
                user.profilePicture = key;
            }
        }
        return map("success", true, "token", newToken(user), "guestUser", profile(user));
    }

    /** One page ({@code page} from 1, {@code limit} per page) of the user's files of one type. */
    private Object downloadStream(String prefix, Map<String, String> query) {
        int page = Math.max(1, parseInt(query.get("page"), 1)), limit = Math.max(1, parseInt(query.get("limit"), 20));
        List<StorageMetadata> files = files(prefix);
        Set<String> thumbnails = new HashSet<>();
        for (StorageMetadata m : s3.list(prefix)) if (m.getName().endsWith(".jpg")) thumbnails.add(m.getName());
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(files.size(), page * limit); i++) {
            String key = files.get(i).getName(), name = key.substring(key.lastIndexOf('/') + 1);
            int dash = name.lastIndexOf('-');
            String fileName = dash > 0 ? name.substring(0, dash) : name, date = dash > 0 ? name.substring(dash + 1) : "";
            String thumbnail = thumbnails.contains(key + ".jpg") ? key + ".jpg" : "";
            Map<String, Object> item = map("name", fileName, "images", key, "ImageId", key,
                    "ext", fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "",
                    "thumbnail", thumbnail, "thumbnailExt", thumbnail.isEmpty() ? "" : "jpg",
                    "keyCreationDate", date, "size", files.get(i).getSize(), "isSelected", false);
            item.put("thumbnailKeyId", thumbnail.isEmpty() ? null : thumbnail);
            items.add(item);
        }
        return map("files", items, "page", page, "totalPages", (files.size() + limit - 1) / limit, "totalFiles", files.size());
    }

    private List<StorageMetadata> files(String prefix) {
        List<StorageMetadata> out = new ArrayList<>();
        for (StorageMetadata m : s3.list(prefix)) if (!m.getName().endsWith(".jpg")) out.add(m);
        return out;
    }

    private long used(String folder) {
        long used = 0;
        for (StorageMetadata m : s3.list(folder)) used += m.getSize();
        return used;
    }

    private User newUser(String id, String type, String bucketBasePath) {
        User user = new User();
        user.id = id;
        user.type = type;
        user.bucketBasePath = bucketBasePath;
        user.keys.add(map("Date", System.currentTimeMillis(), "spaceKey", randomString(32), "ivKey", randomString(16)));
        return user;
    }

    private String newToken(User user) {
        String token = randomString(48);
        tokens.put(token, user.id);
        return token;
    }

    private Map<String, Object> profile(User u) {
        Map<String, Object> p = map("_id", u.id, "name", u.name, "email", u.email, "providerName", u.providerName,
                "providerId", u.providerId, "profilePicture", u.profilePicture, "block", false, "isVerified", true,
                "isActive", true, "package", "free", "deleted", false, "uuid", u.uuid, "type", u.type);
        p.put("bucketBasePath", u.bucketBasePath);
        return p;
    }

    private String randomString(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    static final class Part {
        String fileName, contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8).trim();
        }
    }

    /** Splits a multipart/form-data body into its parts by name. */
    static Map<String, Part> multipart(String contentType, byte[] body) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        for (String section : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = section.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = section.substring(0, headerEnd);
            String name = headers.replaceAll("(?s).*?[;\\s]name=\"([^\"]*)\".*", "$1");
            Part part = new Part();
            if (headers.contains("filename=\"")) part.fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            part.contentType = headers.matches("(?si).*Content-Type:.*")
                    ? headers.replaceAll("(?si).*Content-Type:\\s*([^\r\n]+).*", "$1") : "application/octet-stream";
            String content = section.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            part.data = content.getBytes(StandardCharsets.ISO_8859_1);
            parts.put(name.equals(headers) ? "part" + parts.size() : name, part);
        }
        return parts;
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> out = new HashMap<>();
        if (uri.getRawQuery() == null) return out;
        for (String pair : uri.getRawQuery().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> error(String message) {
        return map("success", false, "message", message);
    }

    private void send(HttpExchange ex, int status, Object reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Starts the S3 stand-in and the backend and prints the system properties that point the app at
     * them. Arguments: [backend port] [S3 directory] (defaults: a free port, in memory).
     */
    public static void main(String[] args) throws Exception {
        S3Store s3 = new S3Store(0, args.length > 1 ? args[1] : null);
        int port = new BackendServer(s3).start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("-Dapp.backend.url=http://127.0.0.1:" + port + "/ -Dapp.s3.endpoint=" + s3.endpoint());
    }
}
