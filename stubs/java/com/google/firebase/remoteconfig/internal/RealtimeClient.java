// Stand-in for Firebase Remote Config (not served): the realtime update stream's client. No stream
// is opened here; the members keep the retry and backoff state as the callers use it.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

public class RealtimeClient {
    public boolean connectionRunning;
    public int retriesRemaining = 8;
    public final FetchMetadata metadata;

    public RealtimeClient(FetchMetadata metadata) {
        this.metadata = metadata;
    }

    /** Reads the update stream of an open connection until it ends. */
    public static final class AutoFetch {
        private final HttpURLConnection connection;

        AutoFetch(HttpURLConnection connection) {
            this.connection = connection;
        }

        public void listen() throws IOException {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                while (reader.readLine() != null) {
                    // Each line is one update message; the stand-in has no fetch to start.
                }
            }
        }
    }

    public AutoFetch startListening(HttpURLConnection connection) {
        return new AutoFetch(connection);
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public static boolean isRetryable(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    public void recordFailure(Date when) {
        metadata.setBackoff(metadata.failedStreams() + 1, when);
    }

    public static String readErrorMessage(InputStream errorStream) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            return "Unable to connect to the server, access is forbidden.";
        }
        return text.toString();
    }

    public void reportError() {
        Log.w("FirebaseRemoteConfig", "Realtime update stream failed");
    }

    public void retryLater() {
        synchronized (this) {
            if (retriesRemaining > 0) {
                retriesRemaining--;
            }
        }
    }
}
