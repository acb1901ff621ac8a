/*
 * Maps the reply to an image upload onto listener calls in the same way as DocumentUploadCallback.
 * Status "0" stores callback_fn in SessionPrefs when present and then calls onPageOpen. Any other
 * status calls onWarning, while a missing status, a JSON error, an HTTP error or a transport
 * failure calls onFailure. The fixed texts are English; the HTTP and transport errors use
 * localized resource strings.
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

class ImageUploadCallback implements Callback<com.google.gson.JsonElement> {
    final ExploreResultCallback listener;
    final ExploreRemoteSourceImpl owner;

    ImageUploadCallback(ExploreRemoteSourceImpl repository, ExploreResultCallback repositoryListener) {
        owner = repository;
        listener = repositoryListener;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // The Gson element is turned back into text because org.json parses strings, not
                // Gson trees.
                JSONObject jsonObject = new JSONObject(response.body().toString());
                Log.e("response is", jsonObject.toString());
                if (jsonObject.has("status")) {
                    // equalsIgnoreCase on "0" is a plain string comparison, so a numeric 0 that
                    // getString turns into "0" also passes.
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        if (jsonObject.has("callback_fn")) {
                            // This is saved before the listener runs, so anything it triggers sees
                            // the new value.
                            SessionPrefs.setRegion(jsonObject.getString("callback_fn"));
                        }
                        listener.onPageOpen("Image uploaded successfully");
                    } else {
                        // Any status other than "0", for example "2", is reported as a warning
                        // instead of a failure.
                        listener.onWarning("Invalid document");
                    }
                } else {
                    listener.onFailure("Failed to get the found my match status");
                }
            } catch (JSONException e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                // The exception goes to Crashlytics, and the listener is still told, so the caller
                // is not left without a reply.
                listener.onFailure("Failed to get the found my match status details");
            }
        } else {
            // A response for which response.isSuccessful() is false gets the common_error text.
            listener.onFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        // IOException covers network faults and maps to network_error; anything else maps to
        // common_error.
        if (t instanceof IOException) {
            listener.onFailure(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.onFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
