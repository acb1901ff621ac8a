// Stand-in for FirebaseInstanceId: nothing is fetched from Google's servers; the token is the one
// set in the system property firebase.iid.token, and there is none while it is unset. b() and c()
// are getInstance() and the token under their obfuscated names.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final String TOKEN_PROPERTY = "firebase.iid.token";

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public static FirebaseInstanceId b() {
        return INSTANCE;
    }

    public String a() {
        return System.getProperty(TOKEN_PROPERTY);
    }

    public String c() {
        return a();
    }
}
