/*
 * Turns the JSON answer to the individual chat shared-profile request into SharedProfileItem
 * objects for ChatView.showSharedProfiles. The body is parsed again with org.json from the string
 * form of the Gson element. The status, the presence of the array and each item's keys decide
 * whether the view gets a list or a warning. Transport errors and HTTP errors go to showWarning
 * with a localized string.
 */
package com.valmelor.matrimony.core.chat;

import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback for the shared-profile list request. Every outcome ends in one view call.
 */
class SharedProfilesCallback2 implements retrofit2.Callback<com.google.gson.JsonElement>{

    final ChatRepositoryImpl repository;
    final ChatView view;

    SharedProfilesCallback2(ChatRepositoryImpl repository, ChatView view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {

        // When response.isSuccessful() is false, the generic error string goes to the view as a warning.
        if (response.isSuccessful()) {

            try {

                // Gson's JsonElement.toString() gives JSON text, which org.json parses again; a
                // missing status key throws JSONException.
                JSONObject obj = new JSONObject(response.body().toString());
                String criticalResponse = obj.getString("status");
                // Only status "0" (case-insensitive) delivers data; any other status reaches the view
                // as the generic error warning.
                if (criticalResponse.equalsIgnoreCase("0")) {

                    // If the list key is absent or holds JSON null, the view gets an empty warning
                    // message instead of an empty list.
                    if (obj.has("shared_profiles") && !obj.isNull("shared_profiles")) {

                        JSONArray sharedProfiles = obj.getJSONArray("shared_profiles");
                        List<SharedProfileItem> list = new ArrayList<>();

                        // Example: one entry with a details array holding uid, name, profile_photo
                        // and rid, plus total_like "3" and total_dislike "1", yields one item that
                        // carries all six values.
                        for (int i = 0; i < sharedProfiles.length(); i++) {
                            SharedProfileItem item = new SharedProfileItem();
                            JSONObject myObject = sharedProfiles.getJSONObject(i);
                            // Comparing with equals(null) catches org.json's JSONObject.NULL,
                            // which reports itself equal to null. Without details, the item keeps
                            // only the totals.
                            if (myObject.has("shared_profile_details") && !myObject.get("shared_profile_details").equals(null)) {
                                JSONArray dataArray = myObject.getJSONArray("shared_profile_details");
                                // Only the first detail entry is used. An empty array throws
                                // JSONException, which is caught below and reported to the view.
                                JSONObject mainObject = dataArray.getJSONObject(0);

                                item.setUid(mainObject.getString("uid"));
                                item.setName(mainObject.getString("name"));
                                item.setProfilePhoto(mainObject.getString("profile_photo"));
                                item.setRid(mainObject.getString("rid"));
                            }
                            // Totals are read for every entry and a missing one throws, so one
                            // malformed entry discards the whole list.
                            item.setTotalLike(myObject.getString("total_like"));
                            item.setTotalDislike(myObject.getString("total_dislike"));

                            list.add(item);
                        }

                        view.showSharedProfiles(list);

                    } else {
                        view.showWarning("");
                    }
                } else {
                    view.showWarning(MyApplication.getInstance().getString(R.string.common_error));
                }

            } catch (JSONException e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                view.showWarning(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            view.showWarning(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // IOException covers connection problems and gets the network message. Any other
        // throwable, such as a conversion error, gets the generic message.
        if (t instanceof IOException) {
            view.showWarning(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showWarning(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
