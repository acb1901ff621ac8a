package com.valmelor.matrimony.core.explore.profile.requests;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to a match answer. Status "0", "3" (match already found) and "4" (match reset)
 * go to openChat with the sender's name and the answer sent; any other status is an error.
 */
class MatchConfirmCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    private final RequestsCallbacks callbacks;
    private final String name;
    private final String answer;

    MatchConfirmCallback(RequestsCallbacks callbacks, String name, String answer) {
        this.callbacks = callbacks;
        this.name = name;
        this.answer = answer;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject obj = new JSONObject(response.body().toString());
                if (obj.has("status")) {
                    String status = obj.getString("status");
                    if (status.equals("0") || status.equals("3") || status.equals("4")) {
                        callbacks.openChat(status, name, answer);
                    } else {
                        callbacks.showError(MyApplication.getInstance().getString(R.string.common_error));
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
