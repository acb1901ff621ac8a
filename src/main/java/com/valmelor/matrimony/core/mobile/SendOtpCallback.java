/*
 * Handles the reply to the send-code request. On HTTP success the body is parsed as JSON and its
 * status picks the outcome. Status "0" with data stores the user id, number and country code in
 * SessionPrefs and reports the verification method. Status "10" reports invalid authentication,
 * and any other status reports the generic error. Every error path except malformed JSON logs a
 * FirebaseAnalytics event with the number and code when userObject is non-null.
 */
package com.valmelor.matrimony.core.mobile;

import android.os.Bundle;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SendOtpCallback implements Callback<com.google.gson.JsonElement> {
    final MobileNumberRepositoryImpl repository;
    final CommonUserObject userObject;
    final MobileNumberCallback callback;

    SendOtpCallback(MobileNumberRepositoryImpl repository, CommonUserObject userObject, MobileNumberCallback callback) {
        this.repository = repository;
        this.userObject = userObject;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // The Gson tree is turned back into text and parsed again with org.json.
                JSONObject json = new JSONObject(response.body().toString());
                // With no status key, or with status "0" but no data, no callback is made at all.
                if (json.has("status")) {
                    if (json.getString("status").equalsIgnoreCase("0")) {
                        if (json.has("data")) {
                            JSONObject data = json.getJSONObject("data");
                            // user_id is required: getString throws JSONException when it is
                            // missing, and the catch below turns that into the generic error.
                            SessionPrefs.setUserId(data.getString("user_id"));
                            // The number and code are stored as the user typed them; verifyCode
                            // later sends them back together with this user id.
                            SessionPrefs.setMobileNumber(userObject.getMobileNumber());
                            SessionPrefs.setCountryCode(userObject.getMobileCcode());
                            String str = "";
                            // A missing or JSON-null mobile_verify_method is reported as an empty
                            // string, not skipped.
                            if (data.has("mobile_verify_method") && !data.isNull("mobile_verify_method")) {
                                str = data.getString("mobile_verify_method");
                            }
                            callback.onVerifyMethod(str);
                        }
                    } else if (json.getString("status").equalsIgnoreCase("10")) {
                        // Status "10" shows its own fixed message, and the analytics event logs
                        // the number and code.
                        callback.showErrorMessage("Invalid authentication");
                        if (userObject != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mobile_number", userObject.getMobileNumber());
                            bundle.putString("country_code", userObject.getMobileCcode());
                            FirebaseAnalytics.getInstance(com.valmelor.matrimony.utils.MyApplication.getInstance()).logEvent("Invalid_authentication", bundle);
                        }
                    } else {
                        if (userObject != null) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("mobile_number", userObject.getMobileNumber());
                            bundle2.putString("country_code", userObject.getMobileCcode());
                            bundle2.putString("status", json.getString("status"));
                            bundle2.putString("url", "register_profile/save_basic_info");
                            FirebaseAnalytics.getInstance(com.valmelor.matrimony.utils.MyApplication.getInstance()).logEvent("something_went_wrong", bundle2);
                        }
                        callback.showErrorMessage(com.valmelor.matrimony.utils.MyApplication.getInstance().getString(R.string.common_error));
                    }
                }
            } catch (JSONException e) {
                // A malformed reply is recorded in Crashlytics and shown as the generic error.
                FirebaseCrashlytics.getInstance().recordException(e);
                callback.showErrorMessage(com.valmelor.matrimony.utils.MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            // A non-2xx reply skips parsing entirely and goes straight to the generic error.
            if (userObject != null) {
                Bundle bundle3 = new Bundle();
                bundle3.putString("mobile_number", userObject.getMobileNumber());
                bundle3.putString("country_code", userObject.getMobileCcode());
                bundle3.putString("url", "register_profile/save_basic_info");
                FirebaseAnalytics.getInstance(com.valmelor.matrimony.utils.MyApplication.getInstance()).logEvent("something_went_wrong", bundle3);
            }
            callback.showErrorMessage(com.valmelor.matrimony.utils.MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable th) {
        // Retrofit reports network failures such as timeouts or no connection as IOException;
        // these get the network_error text instead of common_error.
        if (th instanceof IOException) {
            if (userObject != null) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile_number", userObject.getMobileNumber());
                bundle.putString("country_code", userObject.getMobileCcode());
                bundle.putString("url", "register_profile/save_basic_info");
                FirebaseAnalytics.getInstance(com.valmelor.matrimony.utils.MyApplication.getInstance()).logEvent("network_error", bundle);
                callback.showErrorMessage(com.valmelor.matrimony.utils.MyApplication.getInstance().getString(R.string.network_error));
                return;
            }
            return;
        }
        // Any other Throwable, such as a response conversion error, gets the generic common_error
        // text.
        if (userObject != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("mobile_number", userObject.getMobileNumber());
            bundle2.putString("country_code", userObject.getMobileCcode());
            bundle2.putString("url", "register_profile/save_basic_info");
            FirebaseAnalytics.getInstance(com.valmelor.matrimony.utils.MyApplication.getInstance()).logEvent("something_went_wrong", bundle2);
        }
        callback.showErrorMessage(com.valmelor.matrimony.utils.MyApplication.getInstance().getString(R.string.common_error));
    }
}
