/*
 * Starts code delivery with the verification method the server chose, given as a string. Matching
 * uses equals, so an empty or unknown value, including the "" that SendOtpCallback reports when
 * the server sends no method, goes to the SMS retriever branch.
 */
package com.valmelor.matrimony.core.mobile;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.PhoneAuthProvider;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.concurrent.TimeUnit;

class SendCodeRunnable implements Runnable {
    final MobileNumberActivity activity;
    final String method;

    SendCodeRunnable(MobileNumberActivity activity, String str) {
        this.activity = activity;
        this.method = str;
    }

    // "5": Firebase phone auth, "6": account kit login, otherwise SMS retriever and the OTP screen
    public void run() {
        if (method.equals("5")) {
            PhoneAuthProvider provider = PhoneAuthProvider.getInstance();
            String countryCode = SessionPrefs.getCountryCode();
            // The country code and the number are joined with no separator: +91 and 9876543210
            // give +919876543210.
            String str = countryCode + SessionPrefs.getMobileNumber();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            MobileNumberActivity mobileActivity = activity;
            PhoneAuthProvider.OnVerificationStateChangedCallbacks firebaseAuthCallback = mobileActivity.authListener;
            // A 60-second timeout, with the callbacks tied to the activity's lifecycle through the
            // activity argument.
            provider.verifyPhoneNumber(str, 60L, timeUnit, mobileActivity, firebaseAuthCallback);
        } else if (method.equals("6")) {
            activity.startAccountKitLogin();
        } else {
            Task<Void> task = SmsRetriever.getClient(MyApplication.getInstance()).startSmsRetriever();
            task.addOnSuccessListener(new SendCodeSuccessListener(this));
            task.addOnFailureListener(new SendCodeFailureListener(this));
            // The OTP screen opens at once without waiting for the retriever task, so it appears
            // even if the retriever fails to start.
            activity.openOtpScreen();
        }
    }
}
