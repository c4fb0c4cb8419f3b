package testsupport;

import backend.BackendServer;
import backend.S3Store;
import org.jclouds.blobstore.BlobStore;

/**
 * Test harness: {@code LocalServers.start()} starts the S3 stand-in (S3Proxy, in memory) and the
 * backend stand-in once per JVM, each on a free local port, and sets the system properties that
 * global.cloud.storage.network.Endpoint reads ("app.backend.url", "app.s3.endpoint"), so the app's
 * own network classes talk to them. It returns the backend; {@code backend.s3} is the bucket
 * ({@code list(prefix)}, {@code blobStore}, {@code S3Store.BUCKET}). Call it before the app builds
 * its Retrofit or S3 clients (e.g. in a @BeforeClass or a test's first line).
 */
public final class LocalServers {
    private static BackendServer backend;
    private static int port;

    private LocalServers() {
    }

    public static synchronized BackendServer start() {
        if (backend == null) {
            try {
                backend = new BackendServer(new S3Store(0, null));
                port = backend.start(0);
            } catch (Exception e) {
                throw new IllegalStateException("local backend/S3 did not start", e);
            }
        }
        // Set on every call: the properties are JVM-wide, while each Robolectric sandbox has its own servers.
        System.setProperty("app.backend.url", "http://127.0.0.1:" + port + "/");
        System.setProperty("app.s3.endpoint", backend.s3.endpoint());
        return backend;
    }

    /** Puts a test's own fixture into the bucket through the store itself, not the app's S3 clients. */
    public static void put(String key, byte[] bytes) {
        BlobStore store = start().s3.blobStore;
        store.putBlob(S3Store.BUCKET, store.blobBuilder(key).payload(bytes).contentLength(bytes.length).build());
    }
}
