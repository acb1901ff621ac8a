// Stand-in for Firebase's AuthResult under its obfuscated name: the outcome of a sign-in.
package com.google.firebase.auth;

public interface c_2 {

    FirebaseUser getUser();
}
