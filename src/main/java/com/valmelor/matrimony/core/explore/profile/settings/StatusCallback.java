/*
 * Retrofit callback for the new-mobile-number status check that hands the reply's raw "status"
 * value to showStatus without interpreting it, and sends failures to showError.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StatusCallback implements Callback<com.google.gson.JsonElement> {
    final ProfileApiClient apiClient;
    final ProfileResultListener resultListener;

    StatusCallback(ProfileApiClient apiClient, ProfileResultListener resultListener) {
        this.apiClient = apiClient;
        this.resultListener = resultListener;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                // Unlike the other callbacks, no status value is treated as failure here; "0" and
                // "1" both reach showStatus, leaving the caller to decide what they mean.
                if (jsonObject.has("status")) {
                    String status = jsonObject.getString("status");
                    resultListener.showStatus(status);
                } else {
                    // A reply that parses but lacks "status" yields the fixed text "Failed".
                    resultListener.showError("Failed");
                }
            } catch (JSONException e) {
                // Parse errors are logged to Crashlytics first, then reported to the listener.
                FirebaseCrashlytics.getInstance().recordException(e);
                resultListener.showError("Failed to get the found my match status details");
            }
        } else {
            resultListener.showError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable e) {
        // An IOException marks a network-level failure and gets network_error; other throwables
        // get common_error.
        if (e instanceof IOException) {
            resultListener.showError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            resultListener.showError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
