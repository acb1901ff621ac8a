/*
 * Retrofit callback for saving a shared profile: on HTTP success with status "0" it reads the new
 * "shared_profile_list_id" and hands it, together with the SharedProfileData and ExploreObject
 * captured at construction, to ChatView.showShareResult. Non-"0" statuses, unsuccessful responses
 * and call failures report through showLikeResult.
 */
package com.valmelor.matrimony.core.chat;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class SharedProfileSaveCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final ChatRepositoryImpl presenter;
    final ChatView view;
    final SharedProfileData sharedProfileData;
    final ExploreObject exploreObject;

    SharedProfileSaveCallback(ChatRepositoryImpl presenter, ChatView view, SharedProfileData sharedProfileData, ExploreObject exploreObject) {
        this.presenter = presenter;
        this.view = view;
        this.sharedProfileData = sharedProfileData;
        this.exploreObject = exploreObject;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject data = new JSONObject(response.body().toString());

                if (data.getString("status").equalsIgnoreCase("0")) {
                    // getString throws if the id is missing, which lands in the catch below rather
                    // than in the error branch.
                    String sharedListId = data.getString("shared_profile_list_id");
                    view.showShareResult(sharedListId, sharedProfileData, exploreObject);
                } else {
                    view.showLikeResult(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                // Unlike the other error paths, a JSON failure is only recorded to Crashlytics and
                // sends nothing to the view.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            view.showLikeResult(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // Network-level IOExceptions get the network error text; any other failure gets the common
        // error.
        if (t instanceof IOException) {
            view.showLikeResult(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showLikeResult(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
