/*
 * Retrofit callback for the role switch request that ProfileServiceImpl.switchToRole sends. It
 * parses the reply body as JSON and maps its status field to one of three listener outcomes:
 * switched, refused or failed. The RoleObj given at construction is handed back unchanged on
 * success.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class RoleSwitchCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final ProfileServiceImpl repository;
    final BeltabexViewCallbacks listener;
    final RoleObj roleObj;

    RoleSwitchCallback(ProfileServiceImpl repository, BeltabexViewCallbacks listener, RoleObj roleObj) {
        this.repository = repository;
        this.listener = listener;
        this.roleObj = roleObj;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        // A non-success HTTP reply reports a common error to the listener.
        if (response.isSuccessful()) {
            try {
                JSONObject root = new JSONObject(response.body().toString());
                Log.e("response role switch", root.toString());
                // Status "0" with a switched_user_id passes that id and the stored role to
                // onRoleSwitched; status "0" without the key calls no listener method.
                if (root.getString("status").equalsIgnoreCase("0")) {
                    if (root.has("switched_user_id")) {
                        listener.onRoleSwitched(root.getString("switched_user_id"),roleObj);
                    }
                } else if (root.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    listener.onRoleSwitchRefused("");
                } else {
                    listener.onRoleSwitchFailed(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                listener.onRoleSwitchFailed(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            listener.onRoleSwitchFailed(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // An IOException means the request did not complete over the network, so it gets the
        // network error text.
        if (t instanceof IOException) {
            listener.onRoleSwitchFailed(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.onRoleSwitchFailed(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
