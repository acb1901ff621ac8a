package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.utils.MyApplication;

import retrofit2.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to sendRequest and reports the outcome to the listener.
 */
class SendRequestCallback implements retrofit2.Callback<JsonElement> {
    final String candidateId;
    final String relationName;
    final NotificationRepository presenter;
    final NotificationListener listener;

    SendRequestCallback(NotificationRepository presenter, NotificationListener listener, String candidateId, String relationName) {
        this.presenter = presenter;
        this.listener = listener;
        this.candidateId = candidateId;
        this.relationName = relationName;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject object = new JSONObject(response.body().toString());
                // Only a "status" of "0" counts as sent. Any other status, or no status at all,
                // gets the common error message.
                if (object.has("status") && object.getString("status").equalsIgnoreCase("0")) {
                    listener.onRequestSent("Request sent successfully", candidateId, relationName);
                } else {
                    listener.showError(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                // When the body cannot be parsed, the exception goes to Crashlytics and the
                // listener gets the common error message.
                FirebaseCrashlytics.getInstance().recordException(e);
                listener.showError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            // A reply for which response.isSuccessful() is false gets the common error message.
            listener.showError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        // An IOException gets the network message. Any other throwable gets the common error.
        if (t instanceof IOException) {
            listener.showError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.showError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
