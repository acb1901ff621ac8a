/*
 * Handles the getUserDetails answer started by ChatRepositoryImpl.shareProfileWithReceiver. A
 * successful body with status "0" and a user_info object is mapped through
 * JsonMapper.parseUserDetails and passed to ChatView.showUserDetails. Every other outcome calls
 * showFailure: a fixed text for bad content, the generic string for HTTP or parse errors, and the
 * network string for IOException failures.
 */
package com.valmelor.matrimony.core.chat;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class UserDetailsCallback implements retrofit2.Callback<com.google.gson.JsonElement>{


    final ChatRepositoryImpl repository;
    final ChatView view;

    UserDetailsCallback(ChatRepositoryImpl repository, ChatView view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {

        if (response.isSuccessful()) {

            try {
                SessionPrefs.getTokenId();

                JSONObject obj = new JSONObject(response.body().toString());

                // A missing "status" key, a non-zero status or a missing "user_info" reports a
                // failure.
                if (obj.has("status")) {

                    String status = obj.getString("status");
                    if (status.equalsIgnoreCase("0")) {

                        // Stays null when user_info has no user_details key, so showUserDetails
                        // then receives null rather than a failure being reported.
                        UserDetailsObject userDetails = null;
                        if (obj.has("user_info")) {

                            // getJSONObject throws if user_info is not an object, and the
                            // exception lands in the catch below.
                            JSONObject jsonObject = obj.getJSONObject("user_info");

                            if (jsonObject.has("user_details")) {
                                JSONObject mainObject = jsonObject.getJSONObject("user_details");
                                userDetails = JsonMapper.parseUserDetails(mainObject);
                            }
                            // Example: a user_info holding a user_details object gives a parsed
                            // object, while an empty user_info object gives null.
                            view.showUserDetails(userDetails);

                        } else {
                            view.showFailure("Failed to get the details");
                        }
                    } else {
                        view.showFailure("Failed to get the details");
                    }

                } else {
                    view.showFailure("Failed to get the details");
                }

            } catch (JSONException e) {
                // Parse errors are recorded to Crashlytics and reported to the view as a failure.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                view.showFailure(MyApplication.getInstance().getString(R.string.common_error));
            }


        } else {
            view.showFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // Retrofit reports connection problems as IOException; anything else, such as a conversion
        // error, gets the generic message.
        if (t instanceof IOException) {
            view.showFailure(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
