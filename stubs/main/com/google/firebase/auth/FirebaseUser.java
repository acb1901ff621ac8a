// Stand-in for Firebase's FirebaseUser: a signed-in user; a(forceRefresh) is its id token task
// under its obfuscated name.
package com.google.firebase.auth;

import com.google.android.gms.tasks.g;

public interface FirebaseUser {

    g<i> a(boolean forceRefresh);
}
