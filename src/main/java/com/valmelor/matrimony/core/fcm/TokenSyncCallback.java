/*
 * Handles the reply to sendToken: a 2xx response sets the terms-accepted flag in SessionPrefs,
 * while any other response or a network failure leaves it unchanged.
 */
package com.valmelor.matrimony.core.fcm;

import com.google.gson.JsonElement;
import com.valmelor.matrimony.utils.SessionPrefs;

import retrofit2.Response;

class TokenSyncCallback implements retrofit2.Callback<JsonElement> {
    final PushSenderImpl handler;

    TokenSyncCallback(PushSenderImpl handler){
        this.handler = handler;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        if(response.isSuccessful()){
            SessionPrefs.setTermsAccepted(true);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {

    }
}
