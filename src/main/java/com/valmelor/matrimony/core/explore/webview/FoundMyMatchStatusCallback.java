/*
 * Interprets the reply to a found-my-match status request. On status "0" with a
 * found_mymatch_status field, that field's string is passed to listener.onUrlLoaded. Missing
 * fields, other statuses and JSON errors produce fixed English failure texts, while HTTP errors
 * and transport failures use localized strings from MyApplication resources.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the found-my-match status. Most failure paths end in listener.onFailure rather than
 * staying silent.
 */
class FoundMyMatchStatusCallback implements Callback<com.google.gson.JsonElement> {
    final ExploreResultCallback listener;
    final ExploreRemoteSourceImpl owner;

    FoundMyMatchStatusCallback(ExploreRemoteSourceImpl repository, ExploreResultCallback repositoryListener) {
        owner = repository;
        listener = repositoryListener;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // The Gson body is serialised back to JSON text so org.json can parse it.
                JSONObject jsonObject = new JSONObject(response.body().toString());
                Log.e("response is", jsonObject.toString());

                // Without a status key, the status comparison is never evaluated, so
                // getString("status") cannot throw on this path.
                if (jsonObject.has("status")) {
                    // A status other than "0", or a "0" reply without found_mymatch_status,
                    // is reported as a failure.
                    if (jsonObject.getString("status").equalsIgnoreCase("0") && jsonObject.has("found_mymatch_status")) {
                        String status = jsonObject.getString("found_mymatch_status");
                        // Only this branch reports success; the status string reaches the listener
                        // as the server sent it.
                        listener.onUrlLoaded(status);
                    } else {
                        listener.onFailure("Failed to get the found my match status");
                    }
                } else {
                    listener.onFailure("Failed to get the found my match status");
                }

            } catch (JSONException e) {
                // A parse error is logged to Crashlytics and then reported with the "details"
                // variant of the message, so the caller still gets a callback.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                listener.onFailure("Failed to get the found my match status details");
            }
        } else {
            // Any response for which response.isSuccessful() is false maps to the generic common_error text.
            listener.onFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        // Retrofit reports network problems as IOException, which map to network_error; any other
        // throwable, such as a conversion error, maps to common_error.
        if (t instanceof IOException) {
            listener.onFailure(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.onFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
