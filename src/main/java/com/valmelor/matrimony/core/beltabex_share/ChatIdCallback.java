/*
 * Handles the reply to a new-chat request. Status 0 with a chat_individual_id hands that id and
 * the adviser to showAdviserDialogFor, and the phoneCodeTertiary status shows the server's error.
 * Any other status, a non-success HTTP reply or a failure blocks the adviser with common or
 * network error text.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class ChatIdCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final AdviserRequestSender sender;
    final AdviserActions callback;
    final AdviserInfo adviserItem;

    ChatIdCallback(AdviserRequestSender sender, AdviserActions callback, AdviserInfo adviserItem) {
        this.sender = sender;
        this.callback = callback;
        this.adviserItem = adviserItem;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {

                JSONObject response_data = new JSONObject(response.body().toString());

                // A reply without status produces no callback, and neither does status 0 without
                // chat_individual_id.
                if (response_data.has("status")) {
                    if (response_data.getString("status").equalsIgnoreCase("0")) {
                        if (response_data.has("chat_individual_id")) {
                            callback.showAdviserDialogFor(response_data.getString("chat_individual_id"), adviserItem);
                        }

                    } else if (response_data.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        callback.showMessage(response_data.getString("error"));
                    } else {
                        callback.blockAdviser(MyApplication.getInstance().getString(R.string.common_error));
                    }
                }

            } catch (JSONException e) {
                // A parse failure is only recorded; the callback is not told.
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        } else {
            callback.blockAdviser(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // IOException means a network or I/O problem and gets network_error; anything else gets
        // common_error.
        if (t instanceof IOException) {
            callback.blockAdviser(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.blockAdviser(MyApplication.getInstance().getString(R.string.common_error));

        }
    }
}
