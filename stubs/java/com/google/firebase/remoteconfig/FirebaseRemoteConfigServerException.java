// Stand-in for Firebase Remote Config (not served): an error answer of the config server.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends RuntimeException {
    private final int httpStatusCode;
    private final int code;

    public FirebaseRemoteConfigServerException(int httpStatusCode, String message, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
