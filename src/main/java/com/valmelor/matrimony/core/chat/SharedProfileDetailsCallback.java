/*
 * Retrofit callback that builds a SharedProfileData from the shared-profile details response and
 * passes it, with the ExploreObject given at construction, to ChatView.showShareProfile. When the
 * HTTP call succeeds and "status" is "0", three optional sections are read in order: the details
 * array sets hasSharedProfiles and a list id, the overall data sets the like and dislike counts,
 * and the first user-action entry sets the user's flags, overrides the list id and derives the
 * action label, which is then handed to the user settings object. Call failures report through
 * showDislikeResult.
 */
package com.valmelor.matrimony.core.chat;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SharedProfileDetailsCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final ChatRepositoryImpl presenter;
    final com.beltabex.mobicomkit.api.account.user.b_2 user;
    final ChatView view;
    final ExploreObject exploreObject;

    SharedProfileDetailsCallback(ChatRepositoryImpl presenter, com.beltabex.mobicomkit.api.account.user.b_2 userSettings, ChatView view, ExploreObject exploreObject) {
        this.presenter = presenter;
        user = userSettings;
        this.view = view;
        this.exploreObject = exploreObject;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject data = new JSONObject(response.body().toString());

                // Any status other than "0", and any JSON error, reports the common error through
                // showDislikeResult.
                if (data.getString("status").equalsIgnoreCase("0")) {
                    SharedProfileData sharedProfileData = new SharedProfileData();
                    // The equals(null) test also skips a key present with JSON null, because
                    // org.json's NULL sentinel reports itself equal to null; without it
                    // getJSONArray would throw and the whole response would become an error.
                    if (data.has("shared_profile_details") && !data.get("shared_profile_details").equals(null)) {
                        JSONArray sharedProfileDetailsArray = data.getJSONArray("shared_profile_details");
                        if (sharedProfileDetailsArray.length() == 0) {
                            sharedProfileData.setHasSharedProfiles("0");
                        } else {
                            sharedProfileData.setHasSharedProfiles("1");
                            // Only the first element is read; any further entries are ignored.
                            JSONObject sharedProfileListObj = sharedProfileDetailsArray.getJSONObject(0);
                            sharedProfileData.setSharedListId(sharedProfileListObj.getString("chat_shared_list_id"));
                        }
                    }
                    if (data.has("shared_profile_overall_data") && !data.get("shared_profile_overall_data").equals(null)) {
                        JSONObject sharedProfileOverallDataObj = data.getJSONObject("shared_profile_overall_data");
                        // getString throws JSONException when a count is missing, turning the
                        // whole response into the common error instead of keeping the "0"
                        // defaults.
                        sharedProfileData.setLikeCount(sharedProfileOverallDataObj.getString("like_count"));
                        sharedProfileData.setDislikeCount(sharedProfileOverallDataObj.getString("dislike_count"));
                    }
                    if (data.has("shared_profile_user_action") && !data.get("shared_profile_user_action").equals(null)) {
                        JSONArray sharedProfileUserActionDataArray = data.getJSONArray("shared_profile_user_action");
                        if (sharedProfileUserActionDataArray.length() > 0) {
                            JSONObject sharedProfileUserActionDataObj = sharedProfileUserActionDataArray.getJSONObject(0);
                            // Runs after the details section, so a user-action entry's list id
                            // replaces the one taken from shared_profile_details.
                            sharedProfileData.setSharedListId(sharedProfileUserActionDataObj.getString("chat_shared_list_id"));
                            sharedProfileData.setUserLike(sharedProfileUserActionDataObj.getString("like"));
                            sharedProfileData.setUserDislike(sharedProfileUserActionDataObj.getString("dislike"));

                            // Example: like "1" with dislike "0" gives "like", and "0" with "1"
                            // gives "dislike"; "0" with "0", or "1" with "1", leaves the default
                            // empty label, which is what gets passed on below.
                            if (sharedProfileUserActionDataObj.getString("like").equalsIgnoreCase("1")
                                    && sharedProfileUserActionDataObj.getString("dislike").equalsIgnoreCase("0")) {
                                sharedProfileData.setUserActionLabel("like");
                            } else if (sharedProfileUserActionDataObj.getString("like").equalsIgnoreCase("0")
                                    && sharedProfileUserActionDataObj.getString("dislike").equalsIgnoreCase("1")) {
                                sharedProfileData.setUserActionLabel("dislike");
                            }

                            // Remember the current user's like/dislike choice.
                            user.ta(sharedProfileData.getUserActionLabel());
                        }
                    }

                    // Reached even when none of the optional sections is present, in which case
                    // the view gets an object with counts of "0" and null ids.
                    view.showShareProfile(sharedProfileData, exploreObject);
                } else {
                    view.showDislikeResult(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                view.showDislikeResult(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            view.showDislikeResult(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // An IOException marks a network-level failure and selects the network error text; other
        // throwables get the common error.
        if (t instanceof IOException) {
            view.showDislikeResult(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showDislikeResult(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
