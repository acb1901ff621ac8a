/*
 * Handles the reply to a found-my-match search. It passes parsed matches to showRecommendations or
 * reports an empty result through showEmptyState. Whenever the reply carries a status, the shared
 * static AppConstants.pageIndex is reset to 0. HTTP errors and failed calls go to showSearchError.
 * Malformed JSON goes to showStatusError and is recorded to Crashlytics.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.AppConstants;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class FoundMatchSearchCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final FoundMyMatchCallback listener;
    final FoundMyMatchRepository presenter;
    FoundMatchSearchCallback(FoundMyMatchRepository presenter,FoundMyMatchCallback listener){
        this.presenter=presenter;
        this.listener=listener;
    }
    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {

        if (response.isSuccessful()) {

            try {

                JSONObject jsonObject = new JSONObject(response.body().toString());

                if (jsonObject.has("status")) {

                    String status = jsonObject.getString("status");
                    // The reset happens before the status is examined, so paging restarts even for
                    // a non-"0" status. It does not happen when "status" is missing or parsing
                    // fails earlier.
                    AppConstants.pageIndex = 0;
                    if (status.equalsIgnoreCase("0")) {

                        // With status "0" but no "user_matches", the empty state is shown. A reply
                        // without "status" shows the status error.
                        if (jsonObject.has("user_matches")) {
                            JSONObject user_matches=jsonObject.getJSONObject("user_matches");
                            // isNull is true both when "basic_info" is absent and when it is JSON
                            // null, so both show the empty state. A non-array value throws into
                            // the catch.
                            if (!user_matches.isNull("basic_info")) {
                                List<FoundMyMatchSearchObject> recommended_users = JsonMapper.parseFoundMyMatchSearches(user_matches.getJSONArray("basic_info"));
                                listener.showRecommendations(recommended_users);

                            } else {
                                listener.showEmptyState("No matches found");
                            }
                        } else {
                            listener.showEmptyState("No matches found");
                        }

                    } else {
                        // Any status other than "0" is treated as no matches rather than as an
                        // error.
                        listener.showEmptyState("No matches found");
                    }
                } else {
                    listener.showStatusError("Failed to get the found my match status details");
                }
            } catch (JSONException e) {
                listener.showStatusError("Failed to get the found my match status details");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            listener.showSearchError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // An IOException passes the network_error string and anything else passes common_error,
        // both to showSearchError.
        if (t instanceof IOException) {
            listener.showSearchError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.showSearchError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
