/*
 * Turns the reply to the shared-profile check into a SharedProfileData. On status 0 it builds a
 * new object from the reply's shared-list details, like and dislike totals and the user's own
 * action. It fills the remaining fields from exploreObject and passes both to forwardToAdviser.
 * Other statuses, parse errors, HTTP errors and failures go to selectAdviser with error text,
 * except the phoneCodeTertiary status, which calls showMessage.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SharedProfileCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final AdviserRequestSender sender;
    final ExploreObject exploreObject;
    final AdviserActions callback;

    SharedProfileCallback(AdviserRequestSender sender, ExploreObject exploreObject, AdviserActions callback) {
        this.sender = sender;
        this.exploreObject = exploreObject;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {

                // A body that is not a JSON object, or lacks "status", throws here. The exception
                // is recorded to Crashlytics, and callback gets the generic error.
                JSONObject response_data = new JSONObject(response.body().toString());

                if (response_data.getString("status").equalsIgnoreCase("0")) {

                    SharedProfileData sharedProfileData = new SharedProfileData();

                    // A missing key or JSON null (JSONObject.NULL equals null) skips this block,
                    // so hasSharedProfiles is not set.
                    if (response_data.has("shared_profile_details") && !(response_data.get("shared_profile_details").equals(null))) {
                        JSONArray sharedDetails = response_data.getJSONArray("shared_profile_details");

                        // Example: an empty array gives "0" and no list id; an array with one or
                        // more entries gives "1" and the first entry's chat_shared_list_id.
                        if (sharedDetails.length() == 0) {
                            sharedProfileData.setHasSharedProfiles("0");
                        } else {
                            sharedProfileData.setHasSharedProfiles("1");
                            sharedProfileData.setSharedListId(sharedDetails.getJSONObject(0).getString("chat_shared_list_id"));
                        }
                    }

                    if (response_data.has("shared_profile_overall_data") && !(response_data.get("shared_profile_overall_data").equals(null))) {
                        JSONObject sharedOverallDetails = response_data.getJSONObject("shared_profile_overall_data");
                        sharedProfileData.setLikeCount(sharedOverallDetails.getString("like_count"));
                        sharedProfileData.setDislikeCount(sharedOverallDetails.getString("dislike_count"));
                    }

                    if (response_data.has("shared_profile_user_action") && !(response_data.get("shared_profile_user_action").equals(null))) {

                        JSONArray userActions = response_data.getJSONArray("shared_profile_user_action");

                        // Only the first user action is read; an empty array leaves the user like
                        // and dislike values unset.
                        if (userActions.length() > 0) {

                            JSONObject userAction = userActions.getJSONObject(0);

                            // This runs after the details block, so the user action's list id
                            // overwrites the one taken from shared_profile_details.
                            sharedProfileData.setSharedListId(userAction.getString("chat_shared_list_id"));
                            sharedProfileData.setUserLike(userAction.getString("like"));
                            sharedProfileData.setUserDislike(userAction.getString("dislike"));
                        }
                    }


                    // These five fields come from exploreObject regardless of the reply; none of
                    // them was set from the reply above.
                    sharedProfileData.setStatus(exploreObject.getUser_name());
                    sharedProfileData.setSharedProfileListId(exploreObject.getCover_photo());
                    sharedProfileData.setReceiverId(exploreObject.getUser_id());
                    sharedProfileData.setProfileId(exploreObject.getRid());
                    sharedProfileData.setShareStatus(exploreObject.getCover_photo_rounded());

                    callback.forwardToAdviser(sharedProfileData,exploreObject);


                } else if (response_data.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {

                    callback.showMessage("");

                } else {
                    callback.selectAdviser(MyApplication.getInstance().getString(R.string.common_error));
                }

            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                callback.selectAdviser(MyApplication.getInstance().getString(R.string.common_error));
            }

        } else {
            callback.selectAdviser(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // IOException means a network or I/O problem and gets network_error; anything else gets
        // common_error.
        if (t instanceof IOException) {
            callback.selectAdviser(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.selectAdviser(MyApplication.getInstance().getString(R.string.common_error));

        }
    }
}
