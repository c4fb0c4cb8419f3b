// Stand-in for com.google.firebase:firebase-auth (not served): the app only takes the instance and
// signs out of it on logout. The app's session lives in its own store (token from api/login), so
// this keeps only whether a Firebase session is open.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private boolean signedIn;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public void signOut() {
        signedIn = false;
    }
}
