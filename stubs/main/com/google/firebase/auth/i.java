// Stand-in for Firebase's GetTokenResult under its obfuscated name: c() is the id token.
package com.google.firebase.auth;

public interface i {

    String c();
}
