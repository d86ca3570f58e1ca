// Stand-in for com.google.firebase:firebase-auth, which is not served from Maven Central.
// Only the member the app calls (LoginActivity keeps an instance it never uses).
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
