// Stand-in for Firebase's PhoneAuthProvider under the obfuscated name n: a() is the instance,
// a(number, timeout, unit, activity, callbacks) verifies a number as PhoneAuthProvider does, and
// a(verificationId, code) makes the credential to sign in with. b_2 is its callbacks class.
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public class n extends PhoneAuthProvider {

    private static final n INSTANCE = new n();

    private n() {
    }

    public static n a() {
        return INSTANCE;
    }

    public void a(String phoneNumber, long timeout, TimeUnit unit, Activity activity, b_2 callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks);
    }

    public static PhoneAuthCredential a(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public abstract static class b_2 extends OnVerificationStateChangedCallbacks {
    }
}
