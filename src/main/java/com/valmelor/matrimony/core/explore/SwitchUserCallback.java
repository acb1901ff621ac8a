/*
 * Reports the outcome of a role-switch request to presenter.onRoleSwitched, handing back the
 * RoleObj, index and source this callback was built with. Status "0" leads to onRoleSwitched and
 * the CountryCallingCodes.phoneCodeTertiary status to onInvalidStatus. Any other outcome calls
 * onError: network_error for IOException failures, common_error otherwise.
 */
package com.valmelor.matrimony.core.explore;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SwitchUserCallback implements Callback<com.google.gson.JsonElement> {
    final DefaultExploreRequestHandler view;
    final ExploreActionCallback presenter;
    /**
     * This field, roleIndex and switchSource are request context captured at construction and
     * handed back unchanged to the presenter.
     */
    final RoleObj roleObj;
    final int roleIndex;
    final String switchSource;

    SwitchUserCallback(DefaultExploreRequestHandler view, ExploreActionCallback presenter, 
                       RoleObj roleObj, int roleIndex, String switchSource) {
        this.view = view;
        this.presenter = presenter;
        this.roleObj = roleObj;
        this.roleIndex = roleIndex;
        this.switchSource = switchSource;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        // When response.isSuccessful() is false, a common error is reported to the presenter.
        if (response.isSuccessful()) {
            try {
                // The Gson body is turned back into text and parsed again with org.json.
                JSONObject roleSwtich = new JSONObject(response.body().toString());
                Log.e("response role switch", roleSwtich.toString());
                // A missing status throws JSONException and is reported as common_error.
                if (roleSwtich.getString("status").equalsIgnoreCase("0")) {
                    // Without switched_user_id the presenter gets an empty id and a null RoleObj,
                    // but still the original roleIndex and switchSource, so onRoleSwitched must
                    // accept a null role.
                    if (roleSwtich.has("switched_user_id")) {
                        presenter.onRoleSwitched(roleSwtich.getString("switched_user_id"), roleObj, roleIndex, switchSource);
                    } else {
                        presenter.onRoleSwitched("", null, roleIndex, switchSource);
                    }
                } else if (roleSwtich.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    presenter.onInvalidStatus("");
                } else {
                    presenter.onError(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                presenter.onError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            presenter.onError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        // IOException marks a transport failure and gets network_error; anything else gets
        // common_error.
        if (t instanceof IOException) {
            presenter.onError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            presenter.onError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
