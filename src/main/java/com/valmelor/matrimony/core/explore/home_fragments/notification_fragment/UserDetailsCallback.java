/*
 * Handles the reply to the user details request and reports to the listener. A successful HTTP
 * reply is parsed as JSON, and status "0" with user_info leads to onUserDetailsLoaded. Each of the
 * other outcomes leads to showFailure with a fitting message: a missing or non-zero status, a
 * parse error, an unsuccessful HTTP reply or a transport failure.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import retrofit2.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class UserDetailsCallback implements retrofit2.Callback<JsonElement> {
    final NotificationRepository repository;
    final NotificationListener listener;

    UserDetailsCallback(NotificationRepository repository, NotificationListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                SessionPrefs.getTokenId();
                JsonElement r = response.body();
                // The Gson body is turned into text and parsed again with org.json, and a body
                // that is not a JSON object raises the JSONException handled below.
                JSONObject jresponse = new JSONObject(r.toString());
                Log.e("response details", jresponse.toString());
                // A body without "status" reports "failed". A status other than "0" reports the
                // common error.
                if (jresponse.has("status")) {
                    if (jresponse.getString("status").equalsIgnoreCase("0")) {
                        UserDetailsObject details = null;
                        // When the user_info key is missing, no listener method is called at all.
                        if (jresponse.has("user_info")) {
                            JSONObject user_info = jresponse.getJSONObject("user_info");
                            // details stays null when user_details is absent or JSON null, and
                            // onUserDetailsLoaded is then called with null, so the listener must
                            // accept it.
                            if (user_info.has("user_details") && !user_info.isNull("user_details")) {
                                details = JsonMapper.parseUserDetails(user_info.getJSONObject("user_details"));
                            }
                            listener.onUserDetailsLoaded(details);
                        }
                    } else {
                        listener.showFailure(MyApplication.getInstance().getString(R.string.common_error));
                    }
                } else {
                    listener.showFailure("failed");
                }
            } catch (JSONException e) {
                // Malformed JSON is recorded to Crashlytics and reported to the listener as the common error.
                FirebaseCrashlytics.getInstance().recordException(e);
                listener.showFailure(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            listener.showFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        // IOException covers transport problems such as a lost connection and maps to the network
        // error text; any other throwable gets the common error.
        if (t instanceof IOException) {
            listener.showFailure(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.showFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
