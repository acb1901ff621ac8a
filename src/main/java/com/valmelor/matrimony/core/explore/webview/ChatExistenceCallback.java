/*
 * Handles the Retrofit reply to a chat-existence check for one profile. Only a successful HTTP
 * reply is parsed. When its status is "0", a chat_exist of "1" forwards the stored profile, ids
 * and chat info to chatCallback.onConnectionRequested. A chat_exist of "2" reads the first
 * chat_data entry and passes its eight id fields to the object returned by b_2.a. JSON errors
 * raised while parsing are recorded in Crashlytics instead of being rethrown.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ChatExistenceCallback implements Callback<com.google.gson.JsonElement> {
    final ExploreRemoteSourceImpl parentCallback;
    final ExploreObject exploreObject;
    /**
     * fromId, fromRid and chatInfo are kept only so they can be handed unchanged, with
     * exploreObject, to onConnectionRequested.
     */
    final String fromId;
    final String fromRid;
    final String chatInfo;
    /**
     * Receives a notification only in the chat_exist "1" case; no other branch calls it.
     */
    final ExploreResultCallback chatCallback;

    ChatExistenceCallback(ExploreRemoteSourceImpl parentCallback, ExploreResultCallback chatCallback, ExploreObject exploreObject, String fromId, String fromRid, String chatInfo) {
        this.parentCallback = parentCallback;
        this.chatCallback = chatCallback;
        this.exploreObject = exploreObject;
        this.fromId = fromId;
        this.fromRid = fromRid;
        this.chatInfo = chatInfo;
    }
    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        // Non-2xx replies are dropped here without any callback, so the error body is never read.
        if (response.isSuccessful()) {
            try {
                // The Gson tree is turned back into text and re-parsed with org.json so that has
                // and getString can be used below. getString throws JSONException when status is
                // absent, and the catch records it.
                JSONObject jsonObject = new JSONObject(response.body().toString());

                Log.e("response chat existense", jsonObject.toString());

                if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                    // chat_exist is optional; without it, a status of "0" leads to no action.
                    if (jsonObject.has("chat_exist")) {
                        if (jsonObject.getString("chat_exist").equalsIgnoreCase("1")) {
                            chatCallback.onConnectionRequested(exploreObject, fromId, fromRid,
                                    chatInfo);
                        } else if (jsonObject.getString("chat_exist").equalsIgnoreCase("2")) {
                            // org.json's JSONObject.NULL reports equals(null) as true, so this
                            // test skips an explicit JSON null. A value that is neither null nor
                            // an array makes getJSONArray throw into the catch.
                            if (jsonObject.has("chat_data") && !jsonObject.get("chat_data").equals(null)) {
                                JSONArray msgData = jsonObject.getJSONArray("chat_data");
                                // An empty array ends the handling here. Otherwise only element 0
                                // is read and any later entries are ignored.
                                if (msgData.length() > 0) {
                                    JSONObject jsonLastMessage = msgData.getJSONObject(0);
                                    com.beltabex.mobicomkit.api.account.user.b_2 settings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());

                                    // Each getString throws JSONException when its key is missing.
                                    // Setters that ran before the missing key stay applied; for
                                    // example, a missing "to_id" leaves the from_id and from_rid
                                    // values already passed on.
                                    settings.w(jsonLastMessage.getString("from_id"));
                                    settings.x(jsonLastMessage.getString("from_rid"));
                                    settings.y(jsonLastMessage.getString("to_id"));
                                    settings.z(jsonLastMessage.getString("to_rid"));

                                    settings.s(jsonLastMessage.getString("candidate1_id"));
                                    settings.t(jsonLastMessage.getString("candidate1_rid"));
                                    settings.u(jsonLastMessage.getString("candidate2_id"));
                                    settings.v(jsonLastMessage.getString("candidate2_rid"));

                                    if (jsonLastMessage.getString("chat_status").equalsIgnoreCase("1")) {
                                        jsonLastMessage.getString("from_id").equalsIgnoreCase(DBHelper.getUserObject().getUser_id());
                                    } else if (!jsonLastMessage.getString("chat_status").equalsIgnoreCase("2")
                                            && !jsonLastMessage.getString("chat_status").equalsIgnoreCase("4")
                                            && !jsonLastMessage.getString("chat_status").equalsIgnoreCase("3")) {
                                        jsonLastMessage.getString("chat_status").equalsIgnoreCase("5");
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    jsonObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary);
                }
            } catch (JSONException e) {
                // Only JSONException is caught, so any other runtime exception from the callbacks
                // propagates to Retrofit's callback thread.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        if (t instanceof IOException) {
        } else {
        }
    }
}
