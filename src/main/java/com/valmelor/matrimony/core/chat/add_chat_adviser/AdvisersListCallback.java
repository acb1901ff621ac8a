/*
 * Turns the adviser list response into an AdviserListener call. A successful HTTP response is
 * parsed as JSON, and its "status" string picks the path. "0" loads the advisers_list array
 * through JsonMapper, a match with CountryCallingCodes.phoneCodeTertiary reports session expiry,
 * and any other value gives the common error. Transport failures are split into network and common
 * errors by exception type.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import com.csiskd.christian.matrimony.R;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class AdvisersListCallback implements retrofit2.Callback<JsonElement> {
    final AdviserRepository repository;
    final AdviserListener listener;

    AdvisersListCallback(AdviserRepository repository, AdviserListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        // When this check fails, or the body has no "status", the generic error is reported.
        if (response.isSuccessful()) {

            JSONObject object = null;
            try {
                // The Gson JsonElement body is turned back into text with toString and parsed
                // again with org.json.
                object = new JSONObject(response.body().toString());
                if (object.has("status")) {
                    if (object.getString("status").equalsIgnoreCase("0")) {
                        List<AdviserObject> advisers = new ArrayList<>();
                        // A JSON null "advisers_list" is reported as "No vowmates". A missing key
                        // throws JSONException, which is recorded and reported as the generic error.
                        if (!object.get("advisers_list").equals(null)) {
                            // An empty advisers_list array is not JSON null, so it still reaches
                            // onAdvisersLoaded rather than the No vowmates error.
                            advisers = JsonMapper.parseAdviserArray(object.getJSONArray("advisers_list"));
                            listener.onAdvisersLoaded(advisers);
                        } else {
                            listener.onError("No vowmates");
                        }
                    } else if (object.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        // The activity's handler ignores this message and logs the user out.
                        listener.onSessionExpired("");
                    } else {
                        listener.onError(MyApplication.getInstance().getString(R.string.common_error));
                    }
                } else {
                    listener.onError(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                // Parse errors are recorded to Crashlytics and reported to the listener.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                listener.onError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            listener.onError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        // IOException covers connectivity and timeout failures and maps to network_error; any
        // other throwable, such as a conversion error, maps to common_error.
        if (t instanceof IOException) listener.onError(MyApplication.getInstance().getString(R.string.network_error));
        else listener.onError(MyApplication.getInstance().getString(R.string.common_error));
    }
}
