/*
 * Reads a Retrofit reply to a photo upload and reports it to a PhotoUploadCallback. Success needs
 * an HTTP success code, a status of 0 and a non-null data object, which JsonMapper turns into a
 * PhotoObject. Any other reply becomes onError, with a fixed text or a string resource.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the upload reply into exactly one callback, except that a body without "status" produces
 * no callback.
 */
class PhotoUploadResponseHandler implements retrofit2.Callback<com.google.gson.JsonElement> {
    final PhotoUploadCallback callback;
    final PhotoUploadRemote uploader;


    PhotoUploadResponseHandler(PhotoUploadRemote uploader, PhotoUploadCallback callback) {
        this.uploader = uploader;
        this.callback = callback;
    }


    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {

        if (response.isSuccessful()) {
            com.google.gson.JsonElement body = response.body();

            try {
                // The Gson body is turned back into text and reparsed with org.json; malformed
                // content ends in the JSONException branch.
                JSONObject jsonObject = new JSONObject(body.toString());
                Log.e("response is", jsonObject.toString());

                if (jsonObject.has("status")) {
                    // status is compared as a string ignoring case, so a numeric 0 in the JSON
                    // also matches once getString converts it.
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                            PhotoObject photoObject = JsonMapper.parsePhoto(jsonObject.getJSONObject("data"));
                            callback.onPhotoSaved(photoObject);
                        } else {
                            callback.onError("Failed to save photo");
                        }


                    } else {
                        callback.onError("Failed to save photo");
                    }
                }


            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                callback.onError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else
            callback.onError(MyApplication.getInstance().getString(R.string.common_error));
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // An IOException means the network call itself failed, such as no connection or a timeout,
        // and gets the network message. Any other failure gets the common one.
        if (t instanceof IOException)
            callback.onError(MyApplication.getInstance().getString(R.string.network_error));
        else
            callback.onError(MyApplication.getInstance().getString(R.string.common_error));
    }
}
