/*
 * Retrofit callback for the deactivate request that reports to the ProfileResultListener through
 * either showDeactivateSuccess or showDeactivateError, choosing by HTTP result, JSON content and
 * failure type.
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

class DeactivateCallback implements Callback<com.google.gson.JsonElement> {
    final ProfileApiClient apiClient;
    final ProfileResultListener resultListener;

    DeactivateCallback(ProfileApiClient apiClient, ProfileResultListener resultListener) {
        this.apiClient = apiClient;
        this.resultListener = resultListener;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                // Success needs a "status" field equal to "0" ignoring case; a missing field or
                // any other value, such as "1", takes the error branch.
                if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("0")) {
                    resultListener.showDeactivateSuccess("You have successfully deactivated your number");
                } else {
                    resultListener.showDeactivateError("Failed to deactivate your number");
                }
            } catch (JSONException e) {
                // A body that does not parse as a JSON object lands here; the exception is also
                // recorded in Crashlytics after the listener is told.
                resultListener.showDeactivateError("Failed to deactivate your number");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            resultListener.showDeactivateError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable e) {
        // Transport failures split by type: an IOException shows the network_error string, and any
        // other throwable shows the common_error string.
        if (e instanceof IOException) {
            resultListener.showDeactivateError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            resultListener.showDeactivateError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
