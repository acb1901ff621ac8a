/*
 * When run, copies verification values into the OtpAutoDetectActivity and SessionPrefs.
 */
package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.utils.SessionPrefs;

class OtpExtrasRunnable implements Runnable {
    final OtpAutoDetectActivity activity;
    final String verificationId;
    final String phoneNumber;
    final String smsCode;

    OtpExtrasRunnable(OtpAutoDetectActivity activity, String verificationId, String phoneNumber, String smsCode) {
        this.activity = activity;
        this.verificationId = verificationId;
        this.phoneNumber = phoneNumber;
        this.smsCode = smsCode;
    }

    @Override
    public void run() {
        String str3 = this.verificationId;
        // The id and number are stored only as a pair: if either one is null, neither SessionPrefs
        // nor the activity's expectedNumber and verificationId change.
        if (str3 != null && this.phoneNumber != null) {
            // The phone number goes to SessionPrefs.setState and the verification id to
            // setPrimaryAddress, as the calls stand.
            SessionPrefs.setState(this.phoneNumber);
            SessionPrefs.setPrimaryAddress(str3);
            this.activity.expectedNumber = this.phoneNumber;
            this.activity.verificationId = str3;
        }
        String str4 = this.smsCode;
        // smsCode is applied on its own, so it updates otpLength even when the pair above was
        // skipped.
        if (str4 != null) {
            this.activity.otpLength = str4;
        }
    }
}
