package com.valmelor.matrimony.core.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmelor.matrimony.utils.PreferenceKeys;

/**
 * Receives the phone state broadcast and, while a call rings with its caller's number, hands the
 * number to the OTP screens as "missed_call_intent" with PreferenceKeys.missedCallNumber.
 */
public class MissedCallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The caller's number comes only with READ_CALL_LOG; the ringing broadcast without it is
        // skipped.
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (number != null && TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                    new Intent("missed_call_intent").putExtra(PreferenceKeys.missedCallNumber, number));
        }
    }
}
