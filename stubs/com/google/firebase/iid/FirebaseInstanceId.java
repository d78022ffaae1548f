// Stand-in for Firebase's FirebaseInstanceId: nothing is registered, so getToken() always returns
// null (no token).
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        // Unlike Firebase, works with no FirebaseApp initialised.
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
