package com.valmelor.matrimony.core.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;

/**
 * Delivers either a missed-call number or an SMS code to OtpManualActivity. autoFillEnabled lets
 * only the first broadcast of either kind through.
 */
class SmsReceiver extends BroadcastReceiver {
    final OtpManualActivity activity;

    SmsReceiver(OtpManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() == null || !activity.autoFillEnabled) {
            return;
        }
        if (intent.getExtras().containsKey(PreferenceKeys.missedCallNumber)) {
            activity.autoFillEnabled = false;
            activity.presenter.onOtpVerified(SessionPrefs.getUserId(), SessionPrefs.getCountryCode(),
                    SessionPrefs.getMobileNumber(), intent.getStringExtra(PreferenceKeys.missedCallNumber),
                    activity.verificationId);
        } else if (intent.getExtras().containsKey("sms_otp")) {
            activity.autoFillEnabled = false;
            activity.enteredCode = intent.getStringExtra("sms_otp");
            activity.presenter.onOtpResent(new OtpRequest(SessionPrefs.getMobileNumber(),
                    SessionPrefs.getUserId(), activity.enteredCode, ""), "automatic");
        }
    }
}
