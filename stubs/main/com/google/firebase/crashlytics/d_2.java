// Stand-in for Firebase Crashlytics under the obfuscated name d_2: b() is the instance and a(e)
// records an exception with FirebaseCrashlytics.
package com.google.firebase.crashlytics;

public class d_2 {

    private static final d_2 INSTANCE = new d_2();

    public static d_2 b() {
        return INSTANCE;
    }

    public void a(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
