/*
 * Callback passed to the profile-existence call in ProfileServiceImpl.loadCandidateProfile. The
 * reply is read in three optional sections, each filling part of one SharedProfileData, and only
 * after all three does the listener receive the object together with its shared list id. Every
 * failure path, whether HTTP, status, parse or network, ends in onSharedProfileFailed.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a SharedProfileData from the share-profile reply and hands it to the listener. It also
 * passes the user's action to beltabexUser through ta().
 */
class ShareProfileCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final ProfileServiceImpl repository;
    /**
     * The object from b_2.a that loadCandidateProfile already read ids from; the parsed user
     * action is written back to it.
     */
    final com.beltabex.mobicomkit.api.account.user.b_2 beltabexUser;
    final BeltabexViewCallbacks listener;

    ShareProfileCallback(ProfileServiceImpl repository, com.beltabex.mobicomkit.api.account.user.b_2 beltabexUser, BeltabexViewCallbacks listener) {
        this.repository = repository;
        this.beltabexUser = beltabexUser;
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject root = new JSONObject(response.body().toString());
                Log.e("share profile", root.toString());
                // A status other than "0" reports a failure to the listener.
                if (root.getString("status").equalsIgnoreCase("0")) {
                    SharedProfileData sharedProfileData = new SharedProfileData();
                    // Each section is optional: a missing key or a JSON null skips it, because
                    // org.json's JSONObject.NULL equals null.
                    if (root.has("shared_profile_details")) {
                        if (!root.get("shared_profile_details").equals(null)) {
                            JSONArray array = root.getJSONArray("shared_profile_details");
                            // An empty details array sets the flag to "0" and leaves the list id
                            // unset; otherwise the first entry's chat_shared_list_id is taken and
                            // later entries are ignored.
                            if (array.length() == 0) {
                                sharedProfileData.setHasSharedProfiles("0");
                            } else {
                                sharedProfileData.setHasSharedProfiles("1");
                                JSONObject obj = array.getJSONObject(0);
                                sharedProfileData.setSharedListId(obj.getString("chat_shared_list_id"));
                            }
                        }
                    }
                    if (root.has("shared_profile_overall_data")) {
                        if (!root.get("shared_profile_overall_data").equals(null)) {
                            JSONObject overall = root.getJSONObject("shared_profile_overall_data");
                            sharedProfileData.setLikeCount(overall.getString("like_count"));
                            sharedProfileData.setDislikeCount(overall.getString("dislike_count"));
                            sharedProfileData.setReceiverId(overall.getString("shared_profile_id"));
                            sharedProfileData.setProfileId(overall.getString("shared_profile_rid"));
                        }
                    }
                    // When a user-action entry exists, its chat_shared_list_id replaces the one
                    // taken from the details section.
                    if (root.has("shared_profile_user_action")) {
                        if (!root.get("shared_profile_user_action").equals(null)) {
                            JSONArray action = root.getJSONArray("shared_profile_user_action");
                            if (action.length() > 0) {
                                JSONObject likeDislike= action.getJSONObject(0);
                                sharedProfileData.setSharedListId(likeDislike.getString("chat_shared_list_id"));
                                sharedProfileData.setUserLike(likeDislike.getString("like"));
                                sharedProfileData.setUserDislike(likeDislike.getString("dislike"));
                                // like "1" with dislike "0" gives "like", and like "0" with
                                // dislike "1" gives "dislike"; any other pair, such as both "1",
                                // leaves the action as this code found it, and ta still receives
                                // that value.
                                if (likeDislike.getString("like").equalsIgnoreCase("1") && likeDislike.getString("dislike").equalsIgnoreCase("0")) {
                                    sharedProfileData.setUserAction("like");
                                } else if (likeDislike.getString("like").equalsIgnoreCase("0") && likeDislike.getString("dislike").equalsIgnoreCase("1")) {
                                    sharedProfileData.setUserAction("dislike");
                                }
                                beltabexUser.ta(sharedProfileData.getUserAction());
                            }
                        }

                    }
                    // Reached for every "0" status, even when all three sections were absent; the
                    // listener then gets an object with none of these fields set by this code.
                    listener.onSharedProfileLoaded(sharedProfileData,sharedProfileData.getSharedListId());
                } else {
                    listener.onSharedProfileFailed(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                // A missing key inside a present object throws here. The exception is recorded and
                // the listener is told of the failure.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                listener.onSharedProfileFailed(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            listener.onSharedProfileFailed(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // Network failures surface as IOException and get the network error text; anything else
        // gets the common error.
        if (t instanceof IOException) {
            listener.onSharedProfileFailed(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.onSharedProfileFailed(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
