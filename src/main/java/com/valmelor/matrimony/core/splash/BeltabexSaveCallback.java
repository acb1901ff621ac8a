package com.valmelor.matrimony.core.splash;

import android.util.Log;

import com.valmelor.matrimony.utils.CountryCallingCodes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the reply to saving chat details; the body is parsed and logged, and no outcome is
 * passed to any listener.
 */
class BeltabexSaveCallback implements f.d_2<com.google.gson.r> {

    final SplashRemote remote;

    BeltabexSaveCallback(SplashRemote remote) {
        this.remote = remote;
    }

    @Override
    public void a(f.b_2<com.google.gson.r> call, f.u<com.google.gson.r> response) {
        try {
            if (response.b()) {
                JSONObject responseObject = new JSONObject(response.a().toString());

                Log.i("save beltabex response", responseObject.toString());
                if (responseObject.getString("status").equalsIgnoreCase("0")) {
                } else {
                    if (responseObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    } else {
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed body is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void a(f.b_2<com.google.gson.r> call, Throwable t) {
    }
}
