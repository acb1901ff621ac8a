/*
 * Reports the outcome of confirming a found match to a FoundMyMatchCallback. A status of "0" shows
 * the congratulation through showInfo. Other statuses, HTTP errors and failed calls go to
 * showFailure. Malformed JSON goes to showStatusError and is recorded to Crashlytics. The
 * repository reference is stored but not read here.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class MatchCongratsCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final FoundMyMatchCallback listener;
    final FoundMyMatchRepository presenter;
    MatchCongratsCallback(FoundMyMatchRepository presenter,FoundMyMatchCallback listener){
        this.presenter=presenter;
        this.listener=listener;
    }
    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {

        if (response.isSuccessful()) {
            try {

                JSONObject jsonObject = new JSONObject(response.body().toString());
                // The whole parsed reply is logged before any key is checked.
                Log.i("found match outside",jsonObject.toString());

                // A missing "status" shows "Failed to send your comment". A status other than "0"
                // shows the common error.
                if (jsonObject.has("status")) {
                    String status = jsonObject.getString("status");

                    if (status.equalsIgnoreCase("0")) {

                        listener.showInfo("Congratulations on finding your perfect match");

                    } else {
                        listener.showFailure(MyApplication.getInstance().getString(R.string.common_error));
                    }
                } else {
                    listener.showFailure("Failed to send your comment");
                }
            } catch (JSONException e) {
                // A parse error reaches the listener through showStatusError, not showFailure, so
                // it is handled apart from other errors.
                listener.showStatusError("Failed to get the found my match status details");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // A non-successful HTTP response shows the common_error string.
            listener.showFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // An IOException shows network_error; any other failure shows common_error.
        if (t instanceof IOException) {
            listener.showFailure(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.showFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
