/*
 * Handles the reply to code verification, turning a successful one into a User for the OtpView and
 * storing session flags on the way. A 2xx reply with status "0" and a data object is mapped by
 * JsonMapper.parseUser, and its residing_city array becomes one comma-separated string.
 * access_contact true sets SessionPrefs max pages to 1, a register_url is stored as the search
 * flag, and onLoginSuccess gets the User. Failures show "Code verification failed", the common
 * error or the network error through showVerificationError. When the OtpRequest is not null, a
 * non-zero status and transport failures also log Firebase Analytics events.
 */
package com.valmelor.matrimony.core.otp;

import android.os.Bundle;
import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OtpVerifyCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final OtpPresenter2 host;
    final OtpView listener;
    /**
     * May be null, and then analytics logging is skipped while error messages are still shown.
     */
    final OtpRequest requestInfo;

    OtpVerifyCallback(OtpPresenter2 presenter, OtpView otpView, OtpRequest otpRequest) {
        this.host = presenter;
        this.listener = otpView;
        this.requestInfo = otpRequest;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        // When response.isSuccessful() is false the view gets the common error.
        if (response.isSuccessful()) {
            try {
                JSONObject responseObject = new JSONObject(response.body().toString());
                // The body carries the session token and chat password, so only the status is logged
                Log.e("response is", responseObject.optString("status"));

                // A body without status ends here without any message, and status "0" without data
                // also ends silently.
                if (!responseObject.has("status")) {
                    return;
                }
                if (responseObject.getString("status").equalsIgnoreCase("0")) {
                    if (responseObject.has("data")) {
                        JSONObject dataObj = responseObject.getJSONObject("data");
                        User userObject = JsonMapper.parseUser(responseObject.getJSONObject("data"));
                        // JSONObject.NULL.equals(null) is true, so an explicit null city value is
                        // skipped rather than read as an array.
                        if (dataObj.has("residing_city") && !dataObj.get("residing_city").equals(null)) {
                            JSONArray cityArray = dataObj.getJSONArray("residing_city");
                            StringBuilder cities = new StringBuilder();
                            for (int i = 0; i < cityArray.length(); i++) {
                                // A comma goes before each entry, so ["A", "B"] builds ",A,B".
                                cities.append(",");
                                cities.append(cityArray.get(i));
                            }
                            String cityValue = cities.toString();
                            if (!cityValue.trim().isEmpty()) {
                                // Cutting from index 1 to the builder length drops only the
                                // leading comma, so ",A,B" becomes "A,B", and an empty array gives
                                // "" with no cut.
                                cityValue = cityValue.substring(1, cities.length());
                            }
                            userObject.setRes_city(cityValue);
                        }

                        // A missing, null or false access_contact leaves max pages unchanged, and
                        // only true sets it to 1.
                        if (dataObj.has("access_contact") && !dataObj.isNull("access_contact")) {
                            if (dataObj.getBoolean("access_contact")) {
                                SessionPrefs.setMaxPages(1);
                            }
                        }
                        // The register_url value is stored whenever the key exists.
                        if (dataObj.has("register_url")) {
                            SessionPrefs.setSearchFlag(dataObj.getString("register_url"));
                        }
                        // The view is told only after the session values above are written.
                        listener.onLoginSuccess(userObject);
                    }
                } else {
                    listener.showVerificationError("Code verification failed");
                    if (requestInfo != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile_number", requestInfo.getMobileNumber());
                        bundle.putString("country_code", requestInfo.getCountryCode());
                        bundle.putString("user_id", requestInfo.getUserId());
                        // The non-zero status text goes with the code_verification_failed event.
                        bundle.putString("status", responseObject.getString("status"));
                        bundle.putString("url", "https://www.matchmaker.example/register_profile/create_user_otp");
                        FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("code_verification_failed", bundle);
                    }
                }
            } catch (JSONException e) {
                // A malformed body is recorded to Crashlytics, and the view gets the common error.
                FirebaseCrashlytics.getInstance().recordException(e);
                listener.showVerificationError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            // Non-2xx replies log no analytics event, unlike the transport failures below.
            listener.showVerificationError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable throwable) {
        // IOException logs network_error and any other throwable logs something_went_wrong, each
        // after the message is shown.
        if (throwable instanceof IOException) {
            listener.showVerificationError(MyApplication.getInstance().getString(R.string.network_error));
            if (requestInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile_number", requestInfo.getMobileNumber());
                bundle.putString("country_code", requestInfo.getCountryCode());
                bundle.putString("user_id", requestInfo.getUserId());
                bundle.putString("url", "https://www.matchmaker.example/register_profile/create_user_otp");
                FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("network_error", bundle);
            }
        } else {
            listener.showVerificationError(MyApplication.getInstance().getString(R.string.common_error));
            if (requestInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile_number", requestInfo.getMobileNumber());
                bundle.putString("country_code", requestInfo.getCountryCode());
                bundle.putString("user_id", requestInfo.getUserId());
                bundle.putString("url", "https://www.matchmaker.example/register_profile/create_user_otp");
                FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("something_went_wrong", bundle);
            }
        }
    }
}
