/*
 * Turns the reply to the reset-match request into a single call on the FoundMyMatchCallback.
 * Status "0" in a successful body gives showResetSuccess. A missing or other status, an HTTP error
 * or a transport failure gives showResetError. A body that cannot be parsed as a JSON object is
 * recorded in Crashlytics and reported through showStatusError instead.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ResetMatchCallback implements Callback<com.google.gson.JsonElement> {

    final FoundMyMatchRepository repository;
    final FoundMyMatchCallback callback;

    ResetMatchCallback(FoundMyMatchRepository repository, FoundMyMatchCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // The Gson element's text is reparsed so org.json checks can be used. Malformed or
                // non-object text throws JSONException.
                JSONObject myResponse = new JSONObject(response.body().toString());

                if (myResponse.has("status")) {
                    // Only status "0" reports success. Any other status value is treated as a
                    // failed reset.
                    if (myResponse.getString("status").equalsIgnoreCase("0")) {

                        callback.showResetSuccess("Successfully reset");

                    } else {
                        callback.showResetError("Failed to to reset");
                    }
                } else {
                    callback.showResetError("Failed to to reset");
                }
            } catch (JSONException e) {
                // In this handler the crash report is recorded before the error is shown to the
                // user.
                FirebaseCrashlytics.getInstance().recordException(e);
                callback.showStatusError("Failed to get the found my match status details");
            }
        } else {
            callback.showResetError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        // IOException marks network trouble such as timeouts or lost connectivity and is shown
        // with the network error text. Other throwables get the common error.
        if (t instanceof IOException) {
            callback.showResetError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.showResetError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

}
