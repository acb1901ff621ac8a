// Stand-in for FirebaseAuth's phone sign-in: nothing signs in on this machine, so signing in with a
// credential (a(credential), its obfuscated name) gives a task that has failed.
package com.google.firebase.auth;

import com.google.android.gms.tasks.g;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public g<c_2> a(m credential) {
        return new g<>(null, new FirebaseException("Phone sign-in is not available"));
    }
}
