package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

/**
 * Only logs the response when response.b() holds. The failure method takes no action in either
 * branch, so the caller is never told about a failed tracking call.
 */
class TrackingResponseCallback implements f.d_2<com.google.gson.r> {
    final WebViewInteractor owner;

    TrackingResponseCallback(WebViewInteractor owner){
        this.owner = owner;
    }

    @Override
    public void a(f.b_2<com.google.gson.r> call, f.u<com.google.gson.r> response) {
        if(response.b()){
            try {
                Log.e("tracking response", response.toString());
            } catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void a(f.b_2<com.google.gson.r> call, Throwable t) {
        if(t instanceof IOException){
            //network error
        } else {
            //other type of error
        }
    }
}
