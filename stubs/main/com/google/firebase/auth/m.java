// Stand-in for Firebase's AuthCredential under its obfuscated name: what FirebaseAuth signs in
// with.
package com.google.firebase.auth;

public abstract class m {

    m() {
    }
}
