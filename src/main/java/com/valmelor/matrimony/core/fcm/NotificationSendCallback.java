/*
 * Retrofit callback for the delivery-status call made by PushSenderImpl: any response only logs,
 * and a failure does nothing.
 */
package com.valmelor.matrimony.core.fcm;

import android.util.Log;

import com.google.gson.JsonElement;

import retrofit2.Response;

class NotificationSendCallback implements retrofit2.Callback<JsonElement> {
    final PushSenderImpl handler;

    NotificationSendCallback(PushSenderImpl handler){
        this.handler = handler;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        // Runs for every HTTP reply, including non-2xx codes, because isSuccessful is not checked.
        Log.e("notification delivered", "ok");
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
    }
}
