/*
 * Retrofit callback for the unblock request that turns the reply into showUnblockSuccess or
 * showUnblockError on the listener. Only a parsed JSON object whose "status" equals "0", ignoring
 * case, counts as success. HTTP errors, missing or other status values, unparseable bodies and
 * transport failures all take the error path, each with its own text.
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

class UnblockCallback implements Callback<com.google.gson.JsonElement> {
    final ProfileApiClient apiClient;
    final ProfileResultListener resultListener;

    UnblockCallback(ProfileApiClient apiClient, ProfileResultListener resultListener) {
        this.apiClient = apiClient;
        this.resultListener = resultListener;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                if (jsonObject.has("status")) {
                    // Status "0" reports "Unblocked profile successfully", while "1" or a reply
                    // without status reports the failure text.
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        resultListener.showUnblockSuccess("Unblocked profile successfully");
                    } else {
                        resultListener.showUnblockError("Failed unblock the profile");
                    }
                } else {
                    resultListener.showUnblockError("Failed unblock the profile");
                }
            } catch (JSONException e) {
                resultListener.showUnblockError("Failed to get the found my match status details");
                // The JSON exception goes to Crashlytics after the listener has been told.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            resultListener.showUnblockError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable e) {
        // IOException maps to the network_error string; any other throwable maps to common_error.
        if (e instanceof IOException) {
            resultListener.showUnblockError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            resultListener.showUnblockError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
