/*
 * Turns the reply to the chat-existence check into at most one AdviserActions call. On status 0, a
 * chat_exist of 1 shows the adviser dialog. A chat_exist of 2 passes the first chat_data entry's
 * participant and candidate ids to the settings object, and with chat_status 2 it opens the
 * adviser dialog for that chat's individual id. The phoneCodeTertiary status shows the server's
 * error, and other statuses, HTTP errors and failures block the adviser with common or network
 * error text.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChatExistCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final AdviserRequestSender sender;
    final AdviserActions callback;
    final AdviserInfo adviserItem;

    ChatExistCallback(AdviserRequestSender sender, AdviserActions callback, AdviserInfo adviserItem) {
        this.sender = sender;
        this.callback = callback;
        this.adviserItem = adviserItem;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {

                // A body that is not a JSON object, or a missing status or chat_exist key, throws
                // JSONException, which is caught below.
                JSONObject response_data = new JSONObject(response.body().toString());

                if (response_data.getString("status").equalsIgnoreCase("0")) {

                    // A chat_exist value other than "1" or "2" leads to no callback.
                    if (response_data.getString("chat_exist").equalsIgnoreCase("1")) {

                        callback.showAdviserDialog(adviserItem);


                    } else if (response_data.getString("chat_exist").equalsIgnoreCase("2")) {

                        if (response_data.has("chat_data") && !(response_data.get("chat_data") == null)) {
                            JSONArray chatArray = response_data.getJSONArray("chat_data");

                            // Only index 0 is read; an empty array ends with no callback.
                            if (chatArray.length() > 0) {
                                JSONObject chatData = chatArray.getJSONObject(0);

                                // The ids are passed before chat_status is checked, so statuses 3
                                // and 4 pass them too. If one key is missing, getString throws
                                // after the earlier ids have already been passed.
                                com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());

                                beltabexUserSettings.w(chatData.getString("from_id"));
                                beltabexUserSettings.x(chatData.getString("from_rid"));
                                beltabexUserSettings.y(chatData.getString("to_id"));
                                beltabexUserSettings.z(chatData.getString("to_rid"));

                                beltabexUserSettings.s(chatData.getString("candidate1_id"));
                                beltabexUserSettings.t(chatData.getString("candidate1_rid"));
                                beltabexUserSettings.u(chatData.getString("candidate2_id"));
                                beltabexUserSettings.v(chatData.getString("candidate2_rid"));

                                if (chatData.getString("chat_status").equalsIgnoreCase("2")) {

                                    callback.openAdviserDialog(chatData.getString("chat_individual_id"), adviserItem);

                                } else if (chatData.getString("chat_status").equalsIgnoreCase("3")) {
                                    // nothing to do for this chat status

                                } else if (chatData.getString("chat_status").equalsIgnoreCase("4")) {
                                    // nothing to do for this chat status

                                }
                            }


                        }


                    }

                } else if (response_data.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {

                    callback.showMessage(response_data.getString("error"));

                } else {
                    callback.blockAdviser(MyApplication.getInstance().getString(R.string.common_error));
                }

            } catch (JSONException e) {
                // A parse failure is only recorded to Crashlytics; no callback method runs.
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        } else {
            callback.blockAdviser(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // Retrofit reports network and I/O problems as IOException, which gets network_error; any
        // other throwable gets common_error.
        if (t instanceof IOException) {
            callback.blockAdviser(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.blockAdviser(MyApplication.getInstance().getString(R.string.common_error));

        }
    }
}
