/*
 * Handles the reply to the saveBeltabexInfo request that SplashRemote.sendRegistration enqueues,
 * the last step of the chat sign-in chain. A successful body is parsed and logged, but no status
 * branch and no onFailure call stores anything or reports back to a listener.
 */
package com.valmelor.matrimony.core.splash;

import android.util.Log;

import com.valmelor.matrimony.utils.CountryCallingCodes;

import org.json.JSONException;
import org.json.JSONObject;

class BeltabexSaveCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final SplashRemote remote;

    BeltabexSaveCallback(SplashRemote remote) {
        this.remote = remote;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        try {
            if (response.isSuccessful()) {
                // response.body() is read only after isSuccessful(). A body that does not parse,
                // or that lacks "status", throws JSONException, and the trace is only printed.
                JSONObject responseObject = new JSONObject(response.body().toString());

                Log.i("save beltabex response", responseObject.toString());
                if (responseObject.getString("status").equalsIgnoreCase("0")) {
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
