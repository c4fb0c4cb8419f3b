package backend;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.gaul.s3proxy.AuthenticationType;
import org.gaul.s3proxy.S3Proxy;
import org.jclouds.ContextBuilder;
import org.jclouds.blobstore.BlobStore;
import org.jclouds.blobstore.BlobStoreContext;
import org.jclouds.blobstore.domain.PageSet;
import org.jclouds.blobstore.domain.StorageMetadata;
import org.jclouds.blobstore.domain.StorageType;
import org.jclouds.blobstore.options.ListContainerOptions;

/**
 * Stand-in for the app's S3 storage (test and launcher class path only, not part of the app): the
 * served S3Proxy, in-process on a free local port, over jclouds' "transient" (in-memory) store, or
 * the "filesystem" store when a directory is given. Path-style access, AWS v2/v4 signatures with
 * one key pair, which the backend hands out with a session token (S3Proxy does not check the token).
 */
public final class S3Store {
    public static final String BUCKET = "cloud-backup";
    public final String accessKey = "local-access-key";
    public final String secretKey = "local-secret-key";
    public final BlobStore blobStore;
    private final S3Proxy proxy;

    /** Starts S3Proxy on {@code port} (0 = a free port), in memory, or under {@code dir} if not null. */
    public S3Store(int port, String dir) throws Exception {
        Properties props = new Properties();
        if (dir != null) props.setProperty("jclouds.filesystem.basedir", dir);
        BlobStoreContext context = ContextBuilder.newBuilder(dir == null ? "transient" : "filesystem")
                .credentials("local", "local").overrides(props).build(BlobStoreContext.class);
        blobStore = context.getBlobStore();
        blobStore.createContainerInLocation(null, BUCKET);
        proxy = S3Proxy.builder().blobStore(blobStore)
                .endpoint(URI.create("http://127.0.0.1:" + port))
                .awsAuthentication(AuthenticationType.AWS_V2_OR_V4, accessKey, secretKey)
                .ignoreUnknownHeaders(true)
                .build();
        proxy.start();
        while (!"STARTED".equals(proxy.getState())) Thread.sleep(10);
    }

    public String endpoint() {
        return "http://127.0.0.1:" + proxy.getPort();
    }

    /** Every object under {@code prefix} (name and size), in key order. */
    public List<StorageMetadata> list(String prefix) {
        List<StorageMetadata> out = new ArrayList<>();
        ListContainerOptions options = ListContainerOptions.Builder.prefix(prefix).recursive();
        while (true) {
            PageSet<? extends StorageMetadata> page = blobStore.list(BUCKET, options);
            for (StorageMetadata m : page) {
                if (m.getType() == StorageType.BLOB) out.add(m);
            }
            if (page.getNextMarker() == null) break;
            options = ListContainerOptions.Builder.prefix(prefix).recursive().afterMarker(page.getNextMarker());
        }
        out.sort((a, b) -> a.getName().compareTo(b.getName()));
        return out;
    }

    public void stop() throws Exception {
        proxy.stop();
    }
}
