package com.valmelor.matrimony.core.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS retriever's SMS_RETRIEVED broadcast and hands the code the message holds (its
 * first run of four to six digits) to the OTP screens as "sms_intent" with "sms_otp".
 */
public class SmsRetrievedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The message is only there when the retriever got the SMS; a timeout carries none.
        String message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
        Matcher code = Pattern.compile("\\b\\d{4,6}\\b").matcher(message == null ? "" : message);
        if (code.find()) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                    new Intent("sms_intent").putExtra("sms_otp", code.group()));
        }
    }
}
