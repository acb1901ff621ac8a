/*
 * Turns the reply to a code-based login into a User for the OtpView. A 2xx reply with status "0"
 * and a data object is mapped by JsonMapper.parseUser. Its residing_city array is flattened into
 * one comma-separated string on the User, and the result goes to onUserLoaded. A non-zero status
 * shows "Code verification failed". Parse errors, non-2xx replies and transport failures show
 * string-resource errors through showVerificationError, while a body without status, or status "0"
 * without data, ends silently.
 */
package com.valmelor.matrimony.core.otp;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OtpLoginCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final OtpPresenter2 host;
    final OtpView listener;

    OtpLoginCallback(OtpPresenter2 presenter, OtpView otpView) {
        this.host = presenter;
        this.listener = otpView;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject responseObject = new JSONObject(response.body().toString());
                if (!responseObject.has("status")) {
                    return;
                }
                if (responseObject.getString("status").equalsIgnoreCase("0")) {
                    if (responseObject.has("data")) {
                        JSONObject dataObject = responseObject.getJSONObject("data");
                        // Whatever res_city parseUser sets is replaced below when the city array
                        // is present.
                        User userObject = JsonMapper.parseUser(responseObject.getJSONObject("data"));
                        // JSONObject.NULL.equals(null) is true, so an explicit JSON null skips the
                        // array read.
                        if (dataObject.has("residing_city") && !dataObject.get("residing_city").equals(null)) {
                            JSONArray cityArray = dataObject.getJSONArray("residing_city");
                            String cities = "";
                            for (int i = 0; i < cityArray.length(); i++) {
                                // Each city is prefixed with a comma, so ["A", "B"] builds ",A,B".
                                cities = cities + "," + cityArray.get(i);
                            }
                            // The leading comma is cut off, giving "A,B", and an empty array
                            // leaves "" and skips the substring.
                            if (!cities.trim().isEmpty()) {
                                cities = cities.substring(1, cities.length());
                            }
                            userObject.setRes_city(cities);
                        }
                        listener.onUserLoaded(userObject);
                    }
                } else {
                    listener.showVerificationError("Code verification failed");
                }
            } catch (JSONException e) {
                // Parse failures are recorded, and the view gets the common error message.
                FirebaseCrashlytics.getInstance().recordException(e);
                FirebaseCrashlytics.getInstance().recordException(e);
                listener.showVerificationError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            listener.showVerificationError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable throwable) {
        // IOException means the request did not complete at the transport level, and other
        // throwables get the common error.
        if (throwable instanceof IOException) {
            listener.showVerificationError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.showVerificationError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
