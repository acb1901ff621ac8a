/*
 * Parses the restore API reply and reports problems to a RestoreErrorCallback. On a 2xx reply
 * whose status is "0", it passes basic_info, if present, to JsonMapper.parseUser. Any other status
 * gives a fixed failure message, and unparseable JSON gives the common error string. Transport
 * failures map to the network or common error string.
 */
package com.valmelor.matrimony.core.restore;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import retrofit2.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Restore API response parser.
 */

class RestoreResponseCallback implements retrofit2.Callback<JsonElement> {

    final RestoreErrorCallback callback;
    final RestoreRepository repository;

    RestoreResponseCallback(RestoreRepository repository, RestoreErrorCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        // A non-2xx reply falls through here without any call to the error callback.
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                // A reply without status triggers no callback at all.
                if (jsonObject.has("status")) {
                    // Example: status "0" counts as success, while "1" or any other value reports
                    // "Failed to restore information".
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        // SUCCESS
                        // Restore the object
                        if (jsonObject.has("basic_info")) {
                            JSONObject basicInfo = jsonObject.getJSONObject("basic_info");
                            // No success callback follows, so this class reports only errors.
                            JsonMapper.parseUser(basicInfo);
                        }
                    } else {
                        // Error
                        callback.onError("Failed to restore information");
                    }
                }
            } catch (JSONException e) {
                // JSON errors are recorded, and the callback is told with the common error text.
                FirebaseCrashlytics.getInstance().recordException(e);
                FirebaseCrashlytics.getInstance().recordException(e);
                callback.onError(MyApplication.getInstance().getString(R.string.common_error));
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        // An IOException, such as a lost connection or timeout, gives network_error; any other
        // Throwable, such as a conversion failure, gives common_error.
        if (t instanceof IOException) {
            callback.onError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.onError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
