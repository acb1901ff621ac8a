// Stand-in for the Facebook SDK's FacebookSdk: c(context), sdkInitialize under its obfuscated name,
// keeps the application context.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static void c(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
