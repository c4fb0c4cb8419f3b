// Stand-in for Firebase Remote Config (not served): a fetch refused because of throttling.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends RuntimeException {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
