package global.cloud.storage.network;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

/**
 * The one setting that points the app at a backend and an S3 server: system property
 * "app.backend.url" replaces every base URL the code names (they stand for the one backend), and
 * "app.s3.endpoint" gives the S3 clients an endpoint with path-style access. Unset, the code's own
 * URLs and AWS's regional endpoint are used.
 */
public final class Endpoint {
    private Endpoint() {
    }

    public static String url(String codeUrl) {
        String url = System.getProperty("app.backend.url");
        return url == null || url.isEmpty() ? codeUrl : url;
    }

    public static AmazonS3Client s3(AmazonS3Client client) {
        String endpoint = System.getProperty("app.s3.endpoint");
        if (endpoint != null && !endpoint.isEmpty()) {
            client.setEndpoint(endpoint);
            client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        return client;
    }
}
