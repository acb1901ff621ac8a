/*
 * Reads the reply to the user-details request from ProfileRepositoryImpl.fetchUserRequests. With
 * status "0", a non-empty user_requests array yields onRetry and an empty one yields
 * onLoadComplete. A status matching CountryCallingCodes.phoneCodeTertiary yields
 * onSubmitError(""), and other statuses yield onWarning("Error"). Failed calls and transport
 * errors arrive as onWarning with a string resource.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UserRequestsCallback implements retrofit2.Callback<JsonElement> {

    final ProfileRepositoryImpl repository;
    final CropDataCallback callback;
    UserRequestsCallback(ProfileRepositoryImpl repository, CropDataCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                if (jsonObject.has("status")) {
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        // Without a status field, or with status "0" but no user_requests key, no
                        // callback fires.
                        if (jsonObject.has("user_requests")) {
                            JSONArray jsonArray2 = jsonObject.getJSONArray("user_requests");
                            // Example: an array of three requests gives onRetry, and [] gives
                            // onLoadComplete.
                            if (jsonArray2.length() > 0) {
                                callback.onRetry();
                            } else {
                               callback.onLoadComplete();
                            }
                        }
                    } else if (jsonObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        callback.onSubmitError("");
                    } else {
                        callback.onWarning("Error");
                    }
                }
            } catch (JSONException xx) {
                // A parse failure is recorded but not reported to the callback, so
                // CropPresenterImpl receives no result for it.
                FirebaseCrashlytics.b().recordException(xx);
                FirebaseCrashlytics.b().recordException(xx);
            }
        } else {
            // A response where response.isSuccessful() is false is reported with the network-error text.
            callback.onWarning(MyApplication.getInstance().getString(R.string.network_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        // IOException picks network_error; other throwables pick common_error.
        if (t instanceof IOException) {
            callback.onWarning(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.onWarning(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
