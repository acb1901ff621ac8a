/*
 * Handles the reply to a request for a new verification code. A 2xx reply with status "0" tells
 * the OtpView through onPrefixReceived, with a fixed notice and the code length, which defaults to
 * "0". Other outcomes show a text through showInfo: "code generation failed" for a non-zero
 * status, the common error for parse failures and non-2xx replies, and the network or common error
 * for transport failures. When the OtpRequest is not null, every failure except a parse error also
 * logs a Firebase Analytics event with the number, country code, user id and endpoint URL.
 */
package com.valmelor.matrimony.core.otp;

import android.os.Bundle;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class OtpResendCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final OtpPresenter2 host;
    final OtpView listener;
    final OtpRequest requestInfo;

    OtpResendCallback(OtpPresenter2 presenter, OtpView otpView, OtpRequest otpRequest) {
        this.host = presenter;
        this.listener = otpView;
        this.requestInfo = otpRequest;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject responseObject = new JSONObject(response.body().toString());
                // With no status key nothing is shown and nothing is logged.
                if (!responseObject.has("status")) {
                    return;
                }
                // Carries the otp_length text to the view: {status:"0"} alone yields "0", and
                // {status:"0", otp_length:4} yields "4".
                String statusValue = "0";
                if (responseObject.getString("status").equalsIgnoreCase("0")) {
                    if (responseObject.has("otp_length") && !responseObject.isNull("otp_length")) {
                        statusValue = responseObject.getString("otp_length");
                    }
                    // The success path returns here, so the lines below run only for a non-zero
                    // status.
                    listener.onPrefixReceived("You will receive new code soon.", statusValue);
                    return;
                }
                listener.showInfo("code generation failed");
                if (requestInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile_number", requestInfo.getMobileNumber());
                    bundle.putString("country_code", requestInfo.getCountryCode());
                    bundle.putString("user_id", requestInfo.getUserId());
                    // The failing status text is stored with the code_generation_failed event.
                    bundle.putString("status", responseObject.getString("status"));
                    bundle.putString("url", "https://www.matchmaker.example/register_profile/create_user_otp");
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("code_generation_failed", bundle);
                }
            } catch (JSONException e) {
                // A malformed body is recorded, and the view gets the common error.
                FirebaseCrashlytics.getInstance().recordException(e);
                // Parse failures reach Crashlytics only, with no Analytics event.
                listener.showInfo(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            // For a non-2xx reply the body is not parsed, and the event is something_went_wrong.
            listener.showInfo(MyApplication.getInstance().getString(R.string.common_error));
            if (requestInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile_number", requestInfo.getMobileNumber());
                bundle.putString("country_code", requestInfo.getCountryCode());
                bundle.putString("user_id", requestInfo.getUserId());
                bundle.putString("url", "https://www.matchmaker.example/register_profile/create_user_otp");
                FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("something_went_wrong", bundle);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable throwable) {
        // Unlike OtpGenerateCallback, a network failure here logs something_went_wrong, the same
        // name used for the other failures.
        if (throwable instanceof IOException) {
            listener.showInfo(MyApplication.getInstance().getString(R.string.network_error));
            if (requestInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile_number", requestInfo.getMobileNumber());
                bundle.putString("country_code", requestInfo.getCountryCode());
                bundle.putString("user_id", requestInfo.getUserId());
                bundle.putString("url", "https://www.matchmaker.example/register_profile/create_user_otp");
                FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("something_went_wrong", bundle);
                return;
            }
            return;
        }
        // Any throwable other than IOException shows the common error.
        listener.showInfo(MyApplication.getInstance().getString(R.string.common_error));
        if (requestInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile_number", requestInfo.getMobileNumber());
            bundle.putString("country_code", requestInfo.getCountryCode());
            bundle.putString("user_id", requestInfo.getUserId());
            bundle.putString("url", "https://www.matchmaker.example/register_profile/create_user_otp");
            FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("something_went_wrong", bundle);
        }
    }
}
