/*
 * Handles the response to creating an individual chat with an adviser. Status "0" with a
 * chat_individual_id reports the new id, together with the adviser, through
 * onChatIndividualCreated. The CountryCallingCodes.phoneCodeTertiary status reports success with
 * an empty message, and any other status shows the common error through showInfo. Transport
 * failures show the network text for an IOException and the common text otherwise.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

class ChatIndividualCallback implements retrofit2.Callback<JsonElement> {
    private final ChatSuggestionRepository presenter;
    private final ChatSuggestionCallback view;
    /**
     * Passed back unchanged with the new chat id.
     */
    private final AdviserInfo adviser;

    ChatIndividualCallback(ChatSuggestionRepository presenter, ChatSuggestionCallback adviserListView, AdviserInfo adviser) {
        this.presenter = presenter;
        this.view = adviserListView;
        this.adviser = adviser;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject obj = new JSONObject(response.body().toString());
                // A body without status calls nothing on the view.
                if (obj.has("status")) {
                    if (obj.getString("status").equalsIgnoreCase("0")) {
                        // Status "0" without a chat_individual_id also leaves the view uncalled.
                        if (obj.has("chat_individual_id")) {
                            view.onChatIndividualCreated(obj.getString("chat_individual_id"), adviser);
                        }
                    } else if (obj.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        view.showSuccess("");
                    } else {
                        view.showInfo(MyApplication.getInstance().getString(R.string.common_error));
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is logged only, with no message shown.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // When response.isSuccessful() is false the common error is shown, not the network one.
            view.showInfo(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        if (t instanceof IOException) {
            view.showInfo(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showInfo(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
