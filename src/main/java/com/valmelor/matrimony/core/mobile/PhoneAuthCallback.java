/*
 * Receives phone-number verification events for the activity. A failure shows the exception's
 * message. A sent code opens OtpManualActivity with the verification id attached as an extra.
 */
package com.valmelor.matrimony.core.mobile;

import android.content.Intent;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.valmelor.matrimony.core.otp.OtpManualActivity;
import com.valmelor.matrimony.utils.CommonUtils;

class PhoneAuthCallback extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    final MobileNumberActivity activity;

    /**
     * Automatic verification does nothing here, so sign-in goes on only through the manual code
     * screen.
     */
    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
    }

    PhoneAuthCallback(MobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerificationFailed(FirebaseException firebaseException) {
        CommonUtils.showMessageOnUi(activity, firebaseException.getMessage());
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        super.onCodeSent(verificationId, token);
        Intent intent = new Intent(activity, OtpManualActivity.class);
        // The extra key "verificationId" must match the key the receiving screen reads.
        intent.putExtra("verificationId", verificationId);
        activity.startActivity(intent);
    }
}
