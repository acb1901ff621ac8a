/*
 * Turns the roles reply into a single listener call. A status of "0" yields the parsed
 * advisers_for roles. A status equal to CountryCallingCodes.phoneCodeTertiary signals an expired
 * session. Any other status, a malformed body, an HTTP error or a transport failure yields an
 * error message.
 */
package com.valmelor.matrimony.core.default_candidate_invitation;

import com.csiskd.christian.matrimony.R;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the roles response and routes it to exactly one listener method.
 */
class RolesCallback implements retrofit2.Callback<JsonElement> {
    final CandidateRepositoryImpl presenter;
    final InviteListener listener;

    RolesCallback(CandidateRepositoryImpl presenter, InviteListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        // When response.isSuccessful() is false the common error is reported to the view.
        if (response.isSuccessful()) {
            try {
                // The body is serialised back to text and parsed with org.json; a missing status
                // key throws JSONException, which ends in the common error.
                JSONObject stringObject = new JSONObject(response.body().toString());
                String statusObj = stringObject.getString("status");
                if (statusObj.equalsIgnoreCase("0")) {
                    // The list starts empty, so a reply without usable roles still reaches
                    // onAdvisersFound with a zero-length list.
                    List<RoleObj> roles = new ArrayList<>();
                    // In org.json a JSON null under roles equals null, so it is skipped instead of
                    // being read as an object.
                    if (stringObject.has("roles") && !(stringObject.get("roles").equals(null))) {
                        // A roles value that is not an object throws JSONException here.
                        JSONObject rolesJson = stringObject.getJSONObject("roles");
                        if (rolesJson.has("advisers_for")) {
                            roles = JsonMapper.parseRoles(rolesJson.getJSONArray("advisers_for"));
                        }
                    }
                    listener.onAdvisersFound(roles);
                } else if (statusObj.equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    listener.onSessionExpired("");
                } else {
                    listener.showError(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                com.google.firebase.crashlytics.d_2.b().a(e);
                com.google.firebase.crashlytics.d_2.b().a(e);
                listener.showError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            listener.showError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        // IOException covers transport problems such as no connection or a timeout and maps to the
        // network message; any other throwable gets the common error.
        if (t instanceof IOException) {
            listener.showError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.showError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
