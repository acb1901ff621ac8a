/*
 * Retrofit callback for a location-save request that turns the server reply into a user message on
 * the supplied PhotoUploadCallback. A successful HTTP response is parsed as JSON, and its status
 * field picks onMessage or onWarning. A transport failure picks one of two string-resource
 * warnings.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class LocationSaveCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final PhotoUploadRemote remote;
    final PhotoUploadCallback callback;

    LocationSaveCallback(PhotoUploadRemote photoUploadRemote,PhotoUploadCallback callback) {
        this.remote = photoUploadRemote;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        // Only when response.isSuccessful() is true is the body parsed; otherwise no callback fires.
        if (response.isSuccessful()) {
            try {
                // The Gson body is turned back into text so that org.json can parse it.
                JSONObject json = new JSONObject(response.body().toString());
                // If the reply has no status key, no callback fires.
                if (json.has("status")) {
                    String status = json.getString("status");
                    // Status "0" means the server saved the location.
                    if (status.equalsIgnoreCase("0")) {
                        this.callback.onMessage("Location saved successfully");
                    } else {
                        this.callback.onWarning("Failed to save location");
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is only recorded to Crashlytics, so the caller hears nothing.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable throwable) {
        // An IOException, such as a lost connection or a timeout, gives network_error. Any other
        // throwable gives common_error.
        if (throwable instanceof IOException) {
            this.callback.onWarning(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            this.callback.onWarning(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
