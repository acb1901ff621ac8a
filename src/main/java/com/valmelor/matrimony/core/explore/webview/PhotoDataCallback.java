/*
 * Delivers one photo from a server reply. When the reply succeeds, status is "0" and data is a
 * non-null object, the data is parsed with JsonMapper.parsePhoto and passed with the callback_fn
 * string to listener.onPhotoSelected. Other statuses, missing data and HTTP error replies end
 * without a listener call, and JSON errors are only recorded in Crashlytics. Transport failures do
 * reach the listener through onFailure, with network_error for IOException and common_error
 * otherwise.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PhotoDataCallback implements Callback<com.google.gson.JsonElement> {
    final ExploreResultCallback listener;
    final ExploreRemoteSourceImpl owner;

    PhotoDataCallback(ExploreRemoteSourceImpl repository, ExploreResultCallback repositoryListener) {
        owner = repository;
        listener = repositoryListener;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                Log.e("response is", jsonObject.toString());
                if (jsonObject.has("status")) {
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        // data must be a JSON object here; an array or a string makes
                        // getJSONObject throw, which the catch below absorbs.
                        if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                            PhotoObject photoObject = JsonMapper.parsePhoto(jsonObject.getJSONObject("data"));
                            // This defaults to the empty string, so a reply without callback_fn
                            // still passes a non-null string to onPhotoSelected.
                            String callBack = "";
                            if (jsonObject.has("callback_fn"))
                                callBack = jsonObject.getString("callback_fn");
                            listener.onPhotoSelected(photoObject, callBack);
                        }
                    }
                }
            } catch (JSONException e) {
                // Parse errors are recorded only, so the listener hears nothing for a malformed
                // reply.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        // Retrofit signals connection problems with IOException, which picks the network_error
        // text.
        boolean network_err = t instanceof IOException;
        if (network_err) {
            listener.onFailure(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.onFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
