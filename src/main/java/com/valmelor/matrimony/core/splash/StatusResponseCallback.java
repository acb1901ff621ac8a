/*
 * Handles the reply to a Retrofit call by checking only its status field. When a successful
 * response has status "0", it sets both the payment-done and install-referrer-called flags in
 * SessionPrefs. Any other status, an HTTP error, a bad body or a failure leaves both flags unset,
 * so InstallReferrerListener tries registration again on its next setup.
 */
package com.valmelor.matrimony.core.splash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.json.JSONException;
import org.json.JSONObject;

class StatusResponseCallback implements retrofit2.Callback<JsonElement> {
    final SplashRemote parent;

    StatusResponseCallback(SplashRemote parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                if (jsonObject.has("status")) {
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        SessionPrefs.setPaymentDone(true);
                        SessionPrefs.setInstallReferrerCalled(true);
                    }
                }
            } catch (JSONException e) {
                // A body that cannot be parsed is recorded to Crashlytics and printed, and the
                // flags stay as they were.
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {

    }
}
