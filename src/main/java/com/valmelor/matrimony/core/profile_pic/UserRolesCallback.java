/*
 * Parses the role-switching reply for ProfileRepositoryImpl.loadUserRoles. On status "0" with a
 * roles object it builds a new User from last_role_switched_id, is_candidate and an optional
 * plan_id. It parses every advisers_for entry without filtering and reports them through
 * onUserRolesLoaded. A status matching CountryCallingCodes.phoneCodeTertiary gives
 * onSubmitError(""). Other statuses, parse errors and failed calls give onUpdateError.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class UserRolesCallback implements  retrofit2.Callback<JsonElement> {
    final  ProfileRepositoryImpl repository;
    final  CropDataCallback callback;

    UserRolesCallback(ProfileRepositoryImpl repository, CropDataCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        // Only responses where response.isSuccessful() is true are parsed. The other branch reports
        // the common error.
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                Log.i("role response", jsonObject.toString());
                // getString throws when "status" is absent. That ends in the catch, which reports
                // the common error.
                String status = jsonObject.getString("status");
                if (status.equalsIgnoreCase("0")) {
                    // Status "0" without a roles object reports nothing.
                    if (jsonObject.has("roles")) {
                        JSONObject roles = jsonObject.getJSONObject("roles");
                        // Unlike OtpRolesCallback, nothing here is written to the stored user;
                        // only this new User object is passed on.
                        User userObj = new User();
                        // last_role_switched_id and is_candidate are required: a missing one
                        // throws, and the catch reports the common error.
                        userObj.setLast_role_switched_id(roles.getString("last_role_switched_id"));
                        userObj.setIs_candidate(roles.getString("is_candidate"));
                        if (roles.has("plan_id"))
                            userObj.setPlan_id(roles.getString("plan_id"));
                        // Starts empty, so a missing advisers_for still reports an empty list
                        // rather than null.
                        List<RoleObj> profiles = new ArrayList<>();
                        if (roles.has("advisers_for"))
                            profiles = JsonMapper.parseRoles(roles.getJSONArray("advisers_for"));
                        // The presenter hides the loader and passes the user and the full role
                        // list to the view.
                        callback.onUserRolesLoaded(userObj,profiles);
                    }
                } else if (status.equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    callback.onSubmitError("");
                } else {
                    callback.onUpdateError(MyApplication.getInstance().getString(R.string.common_error));
                }

            } catch (JSONException xx) {
                FirebaseCrashlytics.b().recordException(xx);
                callback.onUpdateError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            callback.onUpdateError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        // IOException selects network_error; any other throwable selects common_error.
        if (t instanceof IOException)
            callback.onUpdateError(MyApplication.getInstance().getString(R.string.network_error));
        else
            callback.onUpdateError(MyApplication.getInstance().getString(R.string.common_error));
    }
}
