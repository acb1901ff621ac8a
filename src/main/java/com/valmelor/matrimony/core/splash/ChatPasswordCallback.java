/*
 * Handles the getBeltabexInfo reply that SplashRemote.fetchConfig requests, the first step of the
 * chat sign-in chain. When the status is "0" and the body carries a non-empty data.chat_password,
 * the password is saved on the stored user and SplashRemote.loginToChat starts with the same
 * pendingTarget. Any other status, a parse error or a network failure ends the chain with nothing
 * reported.
 */
package com.valmelor.matrimony.core.splash;

import android.util.Log;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CountryCallingCodes;

import org.json.JSONException;
import org.json.JSONObject;

class ChatPasswordCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final SplashRemote remote;
    final String pendingTarget;

    ChatPasswordCallback(SplashRemote remote, String pendingTarget) {
        this.remote = remote;
        this.pendingTarget = pendingTarget;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        try {
            if (response.isSuccessful()) {
                JSONObject responseObject = new JSONObject(response.body().toString());
                Log.i("response beltabex info", responseObject.toString());
                if (responseObject.getString("status").equalsIgnoreCase("0")) {
                    // Both has() and isNull() are checked because a JSON null passes has() but
                    // would make getJSONObject throw.
                    if (responseObject.has("data") && !responseObject.isNull("data")) {
                        JSONObject subObject = responseObject.getJSONObject("data");
                        if (subObject.has("chat_password") && !subObject.isNull("chat_password")) {
                            String chatPassword = subObject.getString("chat_password");
                            if (!chatPassword.isEmpty()) {
                                User user = DBHelper.getUserObject();
                                // loginToChat is still called without a stored user, but it then
                                // returns without logging in. It reads the password back from
                                // DBHelper rather than receiving chatPassword.
                                if (user != null) {
                                    user.setChat_password(chatPassword);
                                    user.update();
                                }
                                remote.loginToChat(pendingTarget);
                            }
                        }
                    }
                } else {
                    if (responseObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    } else {
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
    }
}
