// Stand-in for Account Kit's AccountKitError: the error a login failed with; l() is its type and
// the type's b() its message, under their obfuscated names.
package com.facebook.accountkit;

public interface AccountKitError {

    Type l();

    interface Type {

        String b();
    }
}
