/*
 * Handles the response to an invitation action on one list row, identified by position. On status
 * "0", a type of "invite" (any case) calls showCount for that row; any other type calls
 * onItemRemoved for it. The CountryCallingCodes.phoneCodeTertiary status reports success. Every
 * error path, including parse errors, non-2xx responses and transport failures, ends in
 * showInvitationError.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

class InvitationCallback implements retrofit2.Callback<JsonElement> {
    private final ChatSuggestionRepository presenter;
    /**
     * Compared case-insensitively with "invite". Anything else is treated as a removal.
     */
    private final String type;
    private final ChatSuggestionCallback view;
    /**
     * Index of the row the action applies to, passed back unchanged to showCount or onItemRemoved.
     */
    private final int position;

    InvitationCallback(ChatSuggestionRepository presenter, String type, ChatSuggestionCallback adviserListViewHolder, int position) {
        this.presenter = presenter;
        this.type = type;
        this.view = adviserListViewHolder;
        this.position = position;
    }


    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject obj = new JSONObject(response.body().toString());
                if (obj.has("status")) {
                    if (obj.getString("status").equalsIgnoreCase("0")) {
                        // Example: type "Invite" with position 3 calls showCount(3), while type
                        // "remove" with the same position calls onItemRemoved(3).
                        if (type.equalsIgnoreCase("invite")) {
                            view.showCount(position);
                        } else {
                            view.onItemRemoved(position);
                        }
                    } else if (obj.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        view.showSuccess("");
                    } else {
                        view.showInvitationError(MyApplication.getInstance().getString(R.string.common_error));
                    }
                } else {
                    // A body with no "status" still reports an error, as does a response where b()
                    // is false.
                    view.showInvitationError("Error to sent invitation");
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                // Here a parse error is shown to the user as well as logged.
                view.showInvitationError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            view.showInvitationError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        if (t instanceof IOException) {
            view.showInvitationError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showInvitationError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
