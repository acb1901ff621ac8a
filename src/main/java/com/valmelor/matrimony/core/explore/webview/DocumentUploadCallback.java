/*
 * Turns the reply to an upload request into listener calls. Status "0" gives onPageOpen with a
 * fixed success text, any other status gives onWarning, and a missing status or an unparsable body
 * gives onFailure. HTTP errors and transport failures give onFailure with a localized string from
 * MyApplication resources. On success, callback_fn, when present, is saved through
 * SessionPrefs.setRegion before the listener runs.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DocumentUploadCallback implements Callback<com.google.gson.JsonElement> {
    final ExploreResultCallback listener;
    final ExploreRemoteSourceImpl owner;

    DocumentUploadCallback(ExploreRemoteSourceImpl repository, ExploreResultCallback repositoryListener) {
        owner = repository;
        listener = repositoryListener;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                Log.d("response is", jsonObject.toString());
                // A body without a status key is treated as a failure rather than a warning.
                if (jsonObject.has("status")) {
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        // The value is stored before onPageOpen, so code run by the listener can
                        // already read it from SessionPrefs.
                        if (jsonObject.has("callback_fn")) {
                            SessionPrefs.setRegion(jsonObject.getString("callback_fn"));
                        }
                        listener.onPageOpen("Image uploaded successfully");
                    } else {
                        // Any non-"0" status, for example "1", lands here as a warning, not as a
                        // failure.
                        listener.onWarning("Invalid document");
                    }
                } else {
                    listener.onFailure("Failed to get the found my match status");
                }
            } catch (JSONException e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                // Parse errors are recorded and also reported, so the caller still receives a
                // callback.
                listener.onFailure("Failed to get the found my match status details");
            }
        } else {
            // An HTTP error status, for example 500, gets the generic common_error text.
            listener.onFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        // Retrofit passes an IOException for connection problems such as timeouts, which map to
        // network_error; any other throwable maps to common_error.
        if (t instanceof IOException) {
            listener.onFailure(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.onFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
