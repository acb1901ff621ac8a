/*
 * Handles the response to creating a chat group. Status "0" with a chat_group_id opens the chat
 * for that id with the WedChatObject supplied at construction. Status "0" without an id, and any
 * unrecognised status, show "Failed to create group". The CountryCallingCodes.phoneCodeTertiary
 * status reports success instead. All messages go through showResult, including the network or
 * common text used for transport failures.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.beltabex.mobicomkit.uiwidgets.WedChatObject;
import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

class GroupCreateCallback implements retrofit2.Callback<JsonElement> {
    private final ChatSuggestionRepository presenter;
    private final ChatSuggestionCallback view;
    /**
     * Handed back unchanged to openChat once the group id is known.
     */
    private final WedChatObject chatObject;

    GroupCreateCallback(ChatSuggestionRepository presenter, ChatSuggestionCallback adviserListView, WedChatObject chatObject) {
        this.presenter = presenter;
        this.view = adviserListView;
        this.chatObject = chatObject;
    }


    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject obj = new JSONObject(response.body().toString());
                // A body without status produces no view call.
                if (obj.has("status")) {
                    if (obj.getString("status").equalsIgnoreCase("0")) {
                        if (obj.has("chat_group_id")) {
                            view.openChat(obj.getString("chat_group_id"), chatObject);
                        } else {
                            view.showResult("Failed to create group");
                        }
                    } else if (obj.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        view.showSuccess("");
                    } else {
                        view.showResult("Failed to create group");
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is logged only, and the view gets no result.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // When response.isSuccessful() is false the common error is shown, not the network one.
            view.showResult(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        // An IOException gets the network text; any other throwable gets the common text.
        if (t instanceof IOException) {
            view.showResult(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showResult(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
