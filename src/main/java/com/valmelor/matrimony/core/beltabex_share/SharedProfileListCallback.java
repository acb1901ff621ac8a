/*
 * Handles the reply to saving a shared profile. Status 0 passes the returned
 * shared_profile_list_id to sendMessageToAdviser, together with the sharedProfileData,
 * exploreObject and shareType kept from the request. The phoneCodeTertiary status shows the
 * server's error, and other statuses, HTTP errors and failures call removeAdviser with common or
 * network error text.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class SharedProfileListCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final AdviserRequestSender sender;
    final AdviserActions callback;
    final SharedProfileData sharedProfileData;
    final ExploreObject exploreObject;
    final String shareType;

    SharedProfileListCallback(AdviserRequestSender sender, AdviserActions callback,
                              SharedProfileData sharedProfileData, ExploreObject exploreObject,
                              String shareType) {
        this.sender = sender;
        this.callback = callback;
        this.sharedProfileData = sharedProfileData;
        this.exploreObject = exploreObject;
        this.shareType = shareType;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {

                JSONObject response_data = new JSONObject(response.body().toString());

                // On status 0 a missing shared_profile_list_id throws JSONException before
                // sendMessageToAdviser runs.
                if (response_data.getString("status").equalsIgnoreCase("0")) {


                    callback.sendMessageToAdviser(response_data.getString("shared_profile_list_id"), sharedProfileData, exploreObject, shareType);


                } else if (response_data.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {

                    callback.showMessage(response_data.getString("error"));

                } else {
                    callback.removeAdviser(MyApplication.getInstance().getString(R.string.common_error));
                }

            } catch (JSONException e) {
                // A parse failure is only recorded; no callback method runs.
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        } else {
            callback.removeAdviser(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // IOException means a network or I/O problem and gets network_error; anything else gets
        // common_error.
        if (t instanceof IOException) {
            callback.removeAdviser(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.removeAdviser(MyApplication.getInstance().getString(R.string.common_error));

        }
    }
}
