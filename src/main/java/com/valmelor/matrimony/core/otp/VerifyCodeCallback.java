/*
 * Converts the server's reply to a missed-call code check into a User passed to the OTP view's
 * onLoginSuccess. Before that call it joins the residing_city array into one comma-separated
 * string and stores the access_contact and register_url values in SessionPrefs. A status other
 * than "0", HTTP failures, JSON problems and transport errors all end in showVerificationError.
 */
package com.valmelor.matrimony.core.otp;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the response of the missed call verification sent by
 * {@link OtpPresenter2#onMissedCallPrompt(String, String, String, OtpView)}.
 */
class VerifyCodeCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    /**
     * For a parsed successful reply, the view is notified only for status "0" with a "data" object,
     * or for a status other than "0". A reply with no "status", or status "0" without "data",
     * reaches no view method.
     */
    final OtpView view;
    final OtpPresenter2 presenter;


    VerifyCodeCallback(OtpPresenter2 presenter, OtpView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {

        if (response.isSuccessful()) {

            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());

                if (jsonObject.has("status")) {

                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {

                        if (jsonObject.has("data")) {

                            JSONObject obj = jsonObject.getJSONObject("data");

                            // A data value that is not a JSON object makes getJSONObject throw
                            // JSONException, which the catch turns into the common error.
                            User user = JsonMapper.parseUser(jsonObject.getJSONObject("data"));

                            // JSONObject.NULL equals null, so this skips a JSON null as well as a
                            // missing key. A value that is not an array makes getJSONArray throw
                            // and ends in the common error.
                            if (obj.has("residing_city") && !obj.get("residing_city").equals(null)) {

                                JSONArray res_city = obj.getJSONArray("residing_city");


                                StringBuilder residing_cities = new StringBuilder();

                                // Each entry is prefixed with a comma and the leading comma is
                                // then cut off, e.g. ["X","Y"] gives ",X,Y" and then "X,Y". An
                                // empty array leaves an empty string, which still overwrites the
                                // parsed city.
                                for (int i = 0; i < res_city.length(); i++) {
                                    residing_cities.append(",").append(res_city.get(i));
                                }
                                if (!residing_cities.toString().trim().isEmpty()) {
                                    residing_cities = new StringBuilder(residing_cities.substring(1, residing_cities.length()));
                                }
                                user.setRes_city(residing_cities.toString());

                            }

                            if (obj.has("access_contact")) {

                                if (!obj.isNull("access_contact")) {

                                    // Only a true access_contact sets max pages to 1; false or
                                    // null leaves the stored value as it was.
                                    if (obj.getBoolean("access_contact")) {

                                        SessionPrefs.setMaxPages(1);

                                    }

                                }

                            }

                            if (obj.has("register_url")) {

                                // The register_url text is written to SessionPrefs through
                                // setSearchFlag.
                                SessionPrefs.setSearchFlag(obj.getString("register_url"));

                            }

                            view.onLoginSuccess(user);

                        }

                    } else {

                        view.showVerificationError("Code verification failed");

                    }

                }

            } catch (JSONException e) {
                // Parse failures are logged and reported to the view as a general error.
                FirebaseCrashlytics.getInstance().recordException(e);

                view.showVerificationError(MyApplication.getInstance().getString(R.string.common_error));

            }

        } else {

            view.showVerificationError(MyApplication.getInstance().getString(R.string.common_error));

        }

    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {

        // IOException means a network or I/O failure and shows network_error; any other throwable
        // shows common_error.
        if (t instanceof IOException) {

            view.showVerificationError(MyApplication.getInstance().getString(R.string.network_error));

        } else {

            view.showVerificationError(MyApplication.getInstance().getString(R.string.common_error));

        }

    }

}
