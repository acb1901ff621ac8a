/*
 * Builds a SharedProfileData for one shared profile from the server's details response and the
 * ExploreObject already held by the caller. On status "0", it fills in the shared-list flag and
 * id, the like and dislike counts, and the current user's action, then copies the identity fields
 * from the profile. Both objects are then passed to showChatAdviserAdded. The
 * CountryCallingCodes.phoneCodeTertiary status reports success; every other outcome goes to
 * showEmpty.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

class SharedProfileDetailsCallback implements retrofit2.Callback<JsonElement> {
    private final ChatSuggestionRepository presenter;
    /**
     * Supplies the name, cover photo, user id and rid copied into the result, and is passed back
     * alongside it.
     */
    private final ExploreObject profile;
    private final ChatSuggestionCallback view;

    SharedProfileDetailsCallback(ChatSuggestionRepository presenter, ExploreObject profile, ChatSuggestionCallback v) {
        this.presenter = presenter;
        this.profile = profile;
        this.view = v;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject obj = new JSONObject(response.body().toString());
                // status is read without a has() check, so a body without it throws, is logged,
                // and reports the common error through showEmpty.
                if (obj.getString("status").equalsIgnoreCase("0")) {
                    SharedProfileData sharedProfile = new SharedProfileData();
                    // hasSharedProfiles becomes "0" for an empty array and "1" otherwise. It is
                    // left unset when the key is missing or JSON null.
                    if (obj.has("shared_profile_details") && !obj.get("shared_profile_details").equals(null)) {
                        JSONArray jsonSharedArray = obj.getJSONArray("shared_profile_details");
                        if (jsonSharedArray.length() == 0) {
                            sharedProfile.setHasSharedProfiles("0");
                        } else {
                            sharedProfile.setHasSharedProfiles("1");
                            // Only the first element's chat_shared_list_id is used.
                            JSONObject jsonSharedObject = jsonSharedArray.getJSONObject(0);
                            sharedProfile.setSharedListId(jsonSharedObject.getString("chat_shared_list_id"));
                        }
                    }
                    if (obj.has("shared_profile_overall_data") && !obj.get("shared_profile_overall_data").equals(null)) {
                        JSONObject jsonObject = obj.getJSONObject("shared_profile_overall_data");
                        // Both counts are read without has() checks, so a missing one throws and
                        // the view gets the common error through the catch block.
                        sharedProfile.setLikeCount(jsonObject.getString("like_count"));
                        sharedProfile.setDislikeCount(jsonObject.getString("dislike_count"));
                    }
                    if (obj.has("shared_profile_user_action") && !obj.get("shared_profile_user_action").equals(null)) {
                        JSONArray userActionArray = obj.getJSONArray("shared_profile_user_action");
                        if (userActionArray.length() > 0) {
                            JSONObject userObject = userActionArray.getJSONObject(0);
                            // This runs after the shared-details step, so when both arrays are
                            // non-empty, the id from the user-action entry replaces the one set
                            // above.
                            sharedProfile.setSharedListId(userObject.getString("chat_shared_list_id"));
                            sharedProfile.setUserLike(userObject.getString("like"));
                            sharedProfile.setUserDislike(userObject.getString("dislike"));
                        }
                    }
                    // Identity fields always come from the held profile, never from the response.
                    sharedProfile.setUserName(profile.getUser_name());
                    sharedProfile.setCoverPhoto(profile.getCover_photo());
                    sharedProfile.setUserId(profile.getUser_id());
                    sharedProfile.setRid(profile.getRid());
                    view.showChatAdviserAdded(sharedProfile, profile);
                } else if (obj.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    view.showSuccess("");
                } else {
                    view.showEmpty(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                view.showEmpty(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            // A non-2xx response shows the common text, not the network one.
            view.showEmpty(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        if (t instanceof IOException) {
            view.showEmpty(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showEmpty(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
