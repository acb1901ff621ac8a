/*
 * Handles the server reply to a change-number request and turns it into a message on the OtpView.
 * A 2xx reply is parsed as JSON. Status "0" yields a confirmation text. Any other status with an
 * "error" field yields that error with its first letter capitalised, and a body with no status key
 * yields "failed". Non-2xx replies and transport failures show string resources instead, with
 * IOException treated as a network error.
 */
package com.valmelor.matrimony.core.otp;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class ChangeNumberCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final OtpPresenter2 host;
    final OtpView listener;

    ChangeNumberCallback(OtpPresenter2 presenter, OtpView otpView) {
        this.host = presenter;
        this.listener = otpView;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // response.body() is the Gson tree; its toString() is parsed again by org.json, so
                // a body that is not a JSON object lands in the JSONException branch.
                JSONObject responseObject = new JSONObject(response.body().toString());
                if (responseObject.has("status")) {
                    // Status is compared as text ignoring case, and getString turns a numeric 0
                    // into "0", so both forms match.
                    if (responseObject.getString("status").equalsIgnoreCase("0")) {
                        listener.showLoginFailure("Successfully changed your number");
                    } else if (responseObject.has("error")) {
                        String errorMsg = responseObject.getString("error").toString().toLowerCase();
                        listener.showWarning(
                                errorMsg.substring(0, 1).toUpperCase() + errorMsg.substring(1).toLowerCase());
                        return;
                    }
                    // Both the confirmation and a non-zero status without an error field leave
                    // here, and the second case shows nothing to the user.
                    return;
                }
                // Reached only when the body has no status key.
                listener.showWarning("failed");
            } catch (JSONException e) {
                listener.showWarning("Failed to get the found my match status details");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            listener.showWarning(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable throwable) {
        // Retrofit reports connection and timeout problems as IOException, and every other
        // throwable falls to the common error.
        if (throwable instanceof IOException) {
            listener.showWarning(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.showWarning(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
