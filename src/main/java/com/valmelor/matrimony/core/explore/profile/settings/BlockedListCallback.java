/*
 * Retrofit callback for the blocked-profile list request, turning the JSON reply into a
 * BlockedProfileListObject or an error message on the ProfileResultListener. A successful HTTP
 * reply is parsed as a JSON object whose "status" of "0" marks success, and the "blocked_profiles"
 * array is then mapped by JsonMapper. HTTP errors, JSON errors and transport failures each end in
 * showBlockedListError, with a different text for each.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BlockedListCallback implements Callback<com.google.gson.JsonElement> {
    final ProfileApiClient apiClient;
    final ProfileResultListener resultListener;

    BlockedListCallback(ProfileApiClient apiClient, ProfileResultListener resultListener) {
        this.apiClient = apiClient;
        this.resultListener = resultListener;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                if (jsonObject.has("status")) {
                    // Any status other than "0" (compared ignoring case) is a failure; when
                    // "status" is absent, or "0" arrives without "blocked_profiles", no listener
                    // method is called.
                    if (!jsonObject.getString("status").equalsIgnoreCase("0")) {
                        resultListener.showBlockedListError("Failed to get the blocked profile list");
                    } else if (jsonObject.has("blocked_profiles")) {
                        JSONArray blockedProfileArray = jsonObject.getJSONArray("blocked_profiles");
                        List<BlockedProfileObject> blockedProfiles = JsonMapper.parseBlockedProfiles(blockedProfileArray);
                        BlockedProfileListObject blockedProfileList = new BlockedProfileListObject(blockedProfiles);
                        // The count passed along is the size of the parsed list, e.g. three
                        // entries in blocked_profiles gives 3.
                        resultListener.showBlockedProfiles(blockedProfileList, blockedProfiles.size());
                    }
                }
            } catch (JSONException e) {
                resultListener.showBlockedListError("Failed to get the found my match status details");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            resultListener.showBlockedListError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable e) {
        // IOException covers network problems such as no connection or a timeout, so it gets the
        // network_error text; anything else gets common_error.
        if (e instanceof IOException) {
            resultListener.showBlockedListError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            resultListener.showBlockedListError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
