/*
 * Reads the missed-call number from a server reply and hands it to the OtpView. Only a 2xx reply
 * whose JSON has status "0" and a data object containing misscall_number reaches the view, through
 * showNetworkError. Any other shape, and any non-2xx reply, is dropped without a message. JSON
 * parse failures go to Crashlytics only, while transport failures show a network or common error
 * through showVerificationError.
 */
package com.valmelor.matrimony.core.otp;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class MissedCallNumberCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final OtpPresenter2 host;
    final OtpView listener;

    MissedCallNumberCallback(OtpPresenter2 presenter, OtpView otpView) {
        this.host = presenter;
        this.listener = otpView;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject responseObject = new JSONObject(response.body().toString());
                // A body without status, like one with a non-zero status, ends without informing
                // the view.
                if (!responseObject.has("status")) {
                    return;
                }
                if (responseObject.getString("status").equalsIgnoreCase("0")) {
                    if (responseObject.has("data")) {
                        JSONObject dataObject = responseObject.getJSONObject("data");
                        if (dataObject.has("misscall_number")) {
                            String missCallNumber = dataObject.getString("misscall_number");
                            // The number itself, not an error text, is what gets passed here.
                            listener.showNetworkError(missCallNumber);
                        }
                    }
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable throwable) {
        if (throwable instanceof IOException) {
            listener.showVerificationError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.showVerificationError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
