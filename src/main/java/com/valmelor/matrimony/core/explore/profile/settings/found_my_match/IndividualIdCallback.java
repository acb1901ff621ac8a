/*
 * Hands the chat id from the server's reply to user settings. When the status is "0" and
 * "chat_individual_id" is present, Ga is called with the current user id and then pb with the chat
 * id. The id is also written to the log and sent to Firebase Analytics as an event carrying it. No
 * path in this callback shows anything to the user.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class IndividualIdCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final MatchGroupCreationService service;
    IndividualIdCallback(MatchGroupCreationService service){
        this.service=service;
    }
    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        // Only a response for which isSuccessful() is true is parsed. Any other response, and the failure
        // path below, show nothing to the user.
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());

                if (jsonObject.has("status")) {

                    String status = jsonObject.getString("status");

                    if (status.equalsIgnoreCase("0")) {

                        if (jsonObject.has("chat_individual_id")) {

                            com.beltabex.mobicomkit.api.account.user.b_2 userSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
                            // Ga with the current user id comes before pb, the same order
                            // SendMessageCallback uses.
                            userSettings.Ga(DBHelper.getUserObject().getUser_id());
                            Log.e("individual id is", jsonObject.getString("chat_individual_id"));
                            userSettings.pb(jsonObject.getString("chat_individual_id"));

                            Bundle bundle = new Bundle();
                            // The bundle keeps the id under the same key the reply uses.
                            bundle.putString("chat_individual_id", jsonObject.getString("chat_individual_id"));
                            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.getInstance());
                            // The event name is a fixed string; only the bundle varies between
                            // calls.
                            mFirebaseAnalytics.logEvent("Null_pointer_exception", bundle);
                        }
                    }
                }

            } catch (JSONException e) {
                // A status other than "0", or a missing "chat_individual_id", ends without any
                // call; only JSON errors get recorded.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // The IOException test leads to nothing, so every failure ends silently.
        if(t instanceof IOException){}
    }
}
