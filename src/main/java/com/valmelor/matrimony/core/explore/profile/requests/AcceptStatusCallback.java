package com.valmelor.matrimony.core.explore.profile.requests;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to an invitation answer. Status "0" marks the row accepted or ignored; any
 * other status reports the failure.
 */
class AcceptStatusCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    private final RequestsCallbacks callbacks;
    private final RequestsExtraDetailsObject extraDetails;
    private final int position;
    private final String action;
    private final RequestsObjectObject item;

    AcceptStatusCallback(RequestsCallbacks callbacks, RequestsExtraDetailsObject extraDetails, int position, String action, RequestsObjectObject item) {
        this.callbacks = callbacks;
        this.extraDetails = extraDetails;
        this.position = position;
        this.action = action;
        this.item = item;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject obj = new JSONObject(response.body().toString());
                if (obj.has("status")) {
                    if (obj.getString("status").equalsIgnoreCase("0")) {
                        if (action.equalsIgnoreCase("accept")) {
                            callbacks.onRequestSelected(position, extraDetails, item);
                        } else {
                            callbacks.onExtraDetailsLoaded(position, extraDetails);
                        }
                    } else if (action.equalsIgnoreCase("accept")) {
                        callbacks.showError("Failed to accept invitation");
                    } else {
                        callbacks.showError("Failed to ignore invitation");
                    }
                }
            } catch (JSONException e) {
                callbacks.showError(MyApplication.getInstance().getString(R.string.common_error));
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        if (t instanceof IOException) {
            callbacks.showError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callbacks.showError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

}
