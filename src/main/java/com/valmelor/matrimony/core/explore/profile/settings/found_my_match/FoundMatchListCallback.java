/*
 * Turns the reply to a found-match list request into calls on a FoundMyMatchCallback. A status of
 * "0" with "basic_info" passes the list parsed by JsonMapper.parseFoundMatchList to showItems.
 * Other outcomes end in showInfo, showMessage or showStatusError. The repository reference is
 * stored but not read here.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FoundMatchListCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final FoundMyMatchCallback listener;
    final FoundMyMatchRepository presenter;
    FoundMatchListCallback(FoundMyMatchRepository presenter,FoundMyMatchCallback listener){
        this.presenter=presenter;
        this.listener=listener;
    }
    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {

        // A non-successful HTTP response shows the common_error string through showInfo.
        if (response.isSuccessful()) {
            try {

                JSONObject jsonObject = new JSONObject(response.body().toString());

                // A reply with no "status" key produces no listener call at all.
                if (jsonObject.has("status")) {

                    String status = jsonObject.getString("status");

                    if (status.equalsIgnoreCase("0")) {

                        if (jsonObject.has("basic_info")) {
                            // If "basic_info" is not an array, getJSONArray throws and the catch
                            // reports through showStatusError instead.
                            JSONArray searches = jsonObject.getJSONArray("basic_info");
                            if (searches != null) {
                                List<FoundMyMatchSearchObject2> recommended_users = JsonMapper.parseFoundMatchList(searches);
                                listener.showItems(recommended_users);
                            }
                        } else {
                            listener.showInfo("Failed to get your matches");
                        }
                    } else if (status.equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        listener.showMessage("");
                    } else {
                        listener.showInfo("Failed to get the found my match status details");
                    }
                }

            } catch (JSONException e) {
                listener.showStatusError("Failed to get the found my match status details");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            listener.showInfo(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // An IOException shows the network_error string; every other failure shows common_error,
        // both through showInfo.
        if (t instanceof IOException) {
            listener.showInfo(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.showInfo(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
