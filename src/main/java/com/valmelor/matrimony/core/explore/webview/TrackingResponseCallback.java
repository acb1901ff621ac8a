package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

/**
 * Only logs the response when response.isSuccessful() holds. The failure method takes no action in either
 * branch, so the caller is never told about a failed tracking call.
 */
class TrackingResponseCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final ExploreRemoteSourceImpl owner;

    TrackingResponseCallback(ExploreRemoteSourceImpl owner){
        this.owner = owner;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if(response.isSuccessful()){
            try {
                Log.e("tracking response", response.toString());
            } catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        if(t instanceof IOException){
            //network error
        } else {
            //other type of error
        }
    }
}
