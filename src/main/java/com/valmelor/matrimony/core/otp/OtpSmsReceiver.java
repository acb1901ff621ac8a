/*
 * Receives broadcasts for OtpAutoDetectActivity and accepts either a missed-call number or an
 * "sms_otp" code from the intent extras. A matching missed call goes to presenter.onOtpVerified
 * with the saved user id, country code, mobile number, the caller's number and verificationId. An
 * SMS code is wrapped in an OtpRequest with the saved mobile number and user id, and sent to
 * onOtpResent tagged "automatic".
 */
package com.valmelor.matrimony.core.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;

class OtpSmsReceiver extends BroadcastReceiver {
    final OtpAutoDetectActivity activity;

    OtpSmsReceiver(OtpAutoDetectActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            // The missed-call key is checked first, so an intent that carries both extras is
            // treated only as a missed call.
            if (intent.getExtras().containsKey(PreferenceKeys.missedCallNumber)) {
                // otpHandled lets only the first matching broadcast of either kind through. A
                // missed call from another number leaves it unset, so the expected call still counts.
                if (!this.activity.otpHandled) {
                    String stringExtra = intent.getStringExtra(PreferenceKeys.missedCallNumber);
                    // expectedNumber is set by OtpExtrasRunnable. Because this is a substring
                    // match, a caller "+919876543210" still matches an expected "9876543210".
                    if (stringExtra.contains(this.activity.expectedNumber)) {
                        this.activity.otpHandled = true;
                        this.activity.presenter.onOtpVerified(SessionPrefs.getUserId(), SessionPrefs.getCountryCode(), SessionPrefs.getMobileNumber(), stringExtra, this.activity.verificationId);
                    }
                }
            } else if (intent.getExtras().containsKey("sms_otp")) {
                // Unlike the missed-call branch, any SMS code sets otpHandled, whatever its
                // content.
                if (!this.activity.otpHandled) {
                    this.activity.otpHandled = true;
                    String stringExtra2 = intent.getStringExtra("sms_otp");
                    this.activity.presenter.onOtpResent(new OtpRequest(SessionPrefs.getMobileNumber(), SessionPrefs.getUserId(), stringExtra2, ""), "automatic");
                }
            }
        }
    }
}
