package com.valmelor.matrimony.core.otp;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Firebase callbacks for a code re-requested from OtpManualActivity. An instantly verified
 * credential is dropped, so sign-in goes only through the typed code and the new verification id.
 */
class PhoneAuthCallbacks extends com.google.firebase.auth.n.b_2 {
    final OtpManualActivity activity;

    PhoneAuthCallbacks(OtpManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
    }

    @Override
    public void onVerificationFailed(FirebaseException firebaseException) {
        CommonUtils.showMessageOnUi(activity, firebaseException.getMessage());
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        super.onCodeSent(verificationId, token);
        activity.verificationId = verificationId;
    }
}
