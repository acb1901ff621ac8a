package com.valmelor.matrimony.core.splash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * On a successful response with status "0", sets both payment-done and install-referrer-called.
 * The second flag stops InstallReferrerListener from registering again.
 */
class StatusResponseCallback implements f.d_2<JsonObject> {
    final SplashRemote parent;

    StatusResponseCallback(SplashRemote parent) {
        this.parent = parent;
    }

    @Override
    public void a(f.b_2<JsonObject> call, f.u<JsonObject> response) {
        if (response.b()) {
            try {
                JSONObject jsonObject = new JSONObject(response.a().toString());
                if (jsonObject.has("status")) {
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        SessionPrefs.setPaymentDone(true);
                        SessionPrefs.setInstallReferrerCalled(true);
                    }
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Failures change nothing, so both flags stay unset and a later launch tries again.
     */
    @Override
    public void a(f.b_2<JsonObject> call, Throwable t) {

    }
}
