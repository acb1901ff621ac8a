/*
 * Handles the reply to the match-status request and reports either a parsed FoundMatchStatusObject
 * or a status error to the FoundMyMatchCallback. On HTTP success, status "0" with a "basic_info"
 * object goes through JsonMapper.parseFoundMatchStatus to showMatchStatus. Every other path ends
 * in showStatusError, including HTTP errors, transport failures and parse errors.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MatchStatusCallback implements Callback<com.google.gson.JsonElement> {

    final FoundMyMatchRepository repository;
    final FoundMyMatchCallback callback;

    MatchStatusCallback(FoundMyMatchRepository repository, FoundMyMatchCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // Converting the Gson element to text and back into a JSONObject throws
                // JSONException for non-object bodies such as a top-level array. That exception is
                // handled by the catch below.
                JSONObject myResponse = new JSONObject(response.body().toString());

                // A body without "status", or status "0" without "basic_info", is reported as a
                // status error.
                if (myResponse.has("status")) {

                    if (myResponse.getString("status").equalsIgnoreCase("0")) {
                        if (myResponse.has("basic_info")) {

                            // getJSONObject throws when basic_info is JSON null or not an object.
                            // Control then moves to the catch block, which reports the status
                            // error.
                            JSONObject resultJson = myResponse.getJSONObject("basic_info");

                            if (resultJson != null) {

                                FoundMatchStatusObject statusObject = JsonMapper.parseFoundMatchStatus(resultJson);
                                callback.showMatchStatus(statusObject);
                            }
                        } else {
                            callback.showStatusError("Failed to get the found my match status details");
                        }
                    } else {
                        callback.showStatusError("Failed to get the found my match status details");
                    }
                } else {
                    callback.showStatusError("Failed to get the found my match status details");
                }
            } catch (JSONException e) {
                callback.showStatusError("Failed to get the found my match status details");
                // The exception is recorded after the user-facing error has been posted.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            callback.showStatusError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        // Transport failures get the network error text. Anything else, such as a body conversion
        // failure, gets the common error text.
        if (t instanceof IOException) {
            callback.showStatusError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.showStatusError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

}
