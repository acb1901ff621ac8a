/*
 * Handles the reply to a request that creates a verification code and tells the OtpView what to do
 * next. A 2xx reply with status "0" passes the missed-call prefix and key match to
 * onMissedCallReady, or two empty strings when either is absent, together with the code length.
 * Every failure path shows an error through showGenerationError. When the OtpRequest is present,
 * it also logs a Firebase Analytics event with the mobile number, country code, user id and
 * endpoint URL. The event name marks the case: code_generation_failed for a non-zero status,
 * something_wrong for non-2xx or unexpected failures, and network_error for IOException.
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

class OtpGenerateCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final OtpPresenter2 host;
    final OtpView listener;
    /**
     * May be null, and then every analytics event below is skipped while the view message is still
     * shown.
     */
    final OtpRequest requestInfo;

    OtpGenerateCallback(OtpPresenter2 presenter, OtpView otpView, OtpRequest otpRequest) {
        this.host = presenter;
        this.listener = otpView;
        this.requestInfo = otpRequest;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject responseObject = new JSONObject(response.body().toString());
                // A body with no status key ends here with no message and no event.
                if (!responseObject.has("status")) {
                    return;
                }
                // Holds the value passed on as the third argument: the otp_length text, or "0"
                // when that key is absent or null.
                String statusValue = "0";
                if (responseObject.getString("status").equalsIgnoreCase("0")) {
                    // isNull catches an explicit JSON null, which getString would otherwise return
                    // as the text "null".
                    if (responseObject.has("otp_length") && !responseObject.isNull("otp_length")) {
                        statusValue = responseObject.getString("otp_length");
                    }
                    // Both keys must be present, and with only one of them the view gets empty
                    // strings for both. Example: {status:0, otp_length:6} gives
                    // onMissedCallReady("", "", "6").
                    if (responseObject.has("missedcall_prefix") && responseObject.has("missedcall_keymatch")) {
                        listener.onMissedCallReady(responseObject.getString("missedcall_prefix"), responseObject.getString("missedcall_keymatch"), statusValue);
                        return;
                    } else {
                        listener.onMissedCallReady("", "", statusValue);
                        return;
                    }
                }
                // Reached only for a non-zero status, since both success branches return.
                listener.showGenerationError("code generation failed");
                if (requestInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile_number", requestInfo.getMobileNumber());
                    bundle.putString("country_code", requestInfo.getCountryCode());
                    bundle.putString("user_id", requestInfo.getUserId());
                    // The server's status goes into the event so the failing value can be seen
                    // there.
                    bundle.putString("status", responseObject.getString("status"));
                    bundle.putString("url", "https://www.matchmaker.example/register_profile/create_user_otp");
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("code_generation_failed", bundle);
                }
            } catch (JSONException e) {
                // Parse failures are recorded, and the common error reaches the view.
                FirebaseCrashlytics.getInstance().recordException(e);
                FirebaseCrashlytics.getInstance().recordException(e);
                listener.showGenerationError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            // For a non-2xx reply the body is not read, and the something_wrong event carries no
            // status field.
            listener.showGenerationError(MyApplication.getInstance().getString(R.string.common_error));
            if (requestInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile_number", requestInfo.getMobileNumber());
                bundle.putString("country_code", requestInfo.getCountryCode());
                bundle.putString("user_id", requestInfo.getUserId());
                bundle.putString("url", "https://www.matchmaker.example/register_profile/create_user_otp");
                FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("something_wrong", bundle);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable throwable) {
        // A network-level failure logs network_error, and both returns end the method after the
        // view is told.
        if (throwable instanceof IOException) {
            listener.showGenerationError(MyApplication.getInstance().getString(R.string.network_error));
            if (requestInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile_number", requestInfo.getMobileNumber());
                bundle.putString("country_code", requestInfo.getCountryCode());
                bundle.putString("user_id", requestInfo.getUserId());
                bundle.putString("url", "https://www.matchmaker.example/register_profile/create_user_otp");
                FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("network_error", bundle);
                return;
            }
            return;
        }
        // Any other throwable shows the common error and logs something_wrong.
        listener.showGenerationError(MyApplication.getInstance().getString(R.string.common_error));
        if (requestInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile_number", requestInfo.getMobileNumber());
            bundle.putString("country_code", requestInfo.getCountryCode());
            bundle.putString("user_id", requestInfo.getUserId());
            bundle.putString("url", "https://www.matchmaker.example/register_profile/create_user_otp");
            FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("something_wrong", bundle);
        }
    }
}
