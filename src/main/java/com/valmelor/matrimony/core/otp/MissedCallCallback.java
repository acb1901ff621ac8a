/*
 * Turns the server's reply to a missed-call resend request into calls on the OTP view. A parsed
 * status of "0" passes the missed-call prefix and key match to showMissedCallInfo, or three empty
 * strings to onMissedCallReady when either key is absent. Any other status, an unsuccessful HTTP
 * reply, a JSON parse failure and a transport failure all end in showGenerationError with a short
 * message.
 */
package com.valmelor.matrimony.core.otp;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the response of the missed call request sent by
 * {@link OtpPresenter2#onCodeResent(OtpRequest, String, String, OtpView)}.
 */
class MissedCallCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final OtpView view;
    final OtpPresenter2 presenter;


    MissedCallCallback(OtpPresenter2 presenter, OtpView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {

        if (response.isSuccessful()) {

            try {

                JSONObject jsonObject = new JSONObject(response.body().toString());

                // A reply with no "status" key reaches no view method at all, so the view gets no
                // callback for it.
                if (jsonObject.has("status")) {
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {

                        // Both keys must be present; if only one is, the view gets
                        // onMissedCallReady with empty strings instead of partial info.
                        if (jsonObject.has("missedcall_prefix") && jsonObject.has("missedcall_keymatch")) {

                            String missedCallPrefix = jsonObject.getString("missedcall_prefix");
                            String missedCallKeyMatch = jsonObject.getString("missedcall_keymatch");
                            view.showMissedCallInfo(missedCallPrefix, missedCallKeyMatch);

                        } else {

                            view.onMissedCallReady("", "", "");

                        }
                    } else {

                        view.showGenerationError("code generation failed");

                    }
                }

            } catch (JSONException e) {
                // Malformed JSON is reported to Crashlytics, and the view gets the common
                // error.
                FirebaseCrashlytics.getInstance().recordException(e);
                FirebaseCrashlytics.getInstance().recordException(e);
                view.showGenerationError(MyApplication.getInstance().getString(R.string.common_error));


            }

        } else {

            // When response.isSuccessful() is false, the generic common_error string is shown and no server
            // text is used.
            view.showGenerationError(MyApplication.getInstance().getString(R.string.common_error));

        }

    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {

        // IOException covers network and I/O failures such as no connection or a socket timeout,
        // which get network_error; any other throwable gets common_error.
        if (t instanceof IOException) {

            view.showGenerationError(MyApplication.getInstance().getString(R.string.network_error));

        } else {

            view.showGenerationError(MyApplication.getInstance().getString(R.string.common_error));

        }

    }

}
