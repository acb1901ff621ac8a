/*
 * Handles the response to adding a shared profile to a list. Status "0" calls showChatAdded with
 * the returned shared_profile_list_id, plus the SharedProfileData and ExploreObject given at
 * construction. The CountryCallingCodes.phoneCodeTertiary status reports success, and any other
 * status shows the common error through showFailure. Transport failures show the network text for
 * an IOException and the common text otherwise.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

class SharedProfileListCallback implements retrofit2.Callback<JsonElement> {
    private final ChatSuggestionRepository presenter;
    /**
     * Both this and profile are passed back unchanged with the new list id.
     */
    private final SharedProfileData sharedProfile;
    private final ExploreObject profile;
    private final ChatSuggestionCallback view;

    SharedProfileListCallback(ChatSuggestionRepository presenter, ChatSuggestionCallback v, SharedProfileData sharedProfile,
                              ExploreObject profile) {
        this.presenter = presenter;
        this.view = v;
        this.sharedProfile = sharedProfile;
        this.profile = profile;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject obj = new JSONObject(response.body().toString());
                // status, and shared_profile_list_id on the success path, are read without has()
                // checks. If either is missing, the call throws and is only logged, so the view
                // gets no call.
                if (obj.getString("status").equalsIgnoreCase("0")) {
                    view.showChatAdded(obj.getString("shared_profile_list_id"), sharedProfile, profile);
                } else if (obj.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    view.showSuccess("");
                } else {
                    view.showFailure(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // When response.isSuccessful() is false the common error is shown, not the network one.
            view.showFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        if (t instanceof IOException) {
            // An IOException gets the network text; any other throwable gets the common text.
            view.showFailure(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
