/*
 * Retrofit callback that turns the receiver-details response into calls on ChatView. On a
 * successful HTTP response the body is parsed as JSON and its "status" string picks the branch:
 * "0" maps the "receiver_details" object through JsonMapper.parseReceiverDetails and passes it to
 * showReceiverDetails, a status equal to CountryCallingCodes.phoneCodeTertiary calls showMessage
 * with an empty string, and any other status shows the common error. Call failures also report
 * through showLikeStatus.
 */
package com.valmelor.matrimony.core.chat;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class ReceiverDetailsCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final ChatRepositoryImpl presenter;
    final ChatView view;

    ReceiverDetailsCallback(ChatRepositoryImpl presenter, ChatView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        // When response.isSuccessful() is false, the generic error is shown through showLikeStatus.
        if (response.isSuccessful()) {
            try {
                JSONObject data = new JSONObject(response.body().toString());

                // Status "0" without a "receiver_details" key falls through silently, so the view
                // receives no call at all.
                if (data.getString("status").equalsIgnoreCase("0")) {
                    if (data.has("receiver_details")) {
                        JSONObject userData = data.getJSONObject("receiver_details");
                        ReceiverDetailsObj receiverDetailsObj = JsonMapper.parseReceiverDetails(userData);
                        view.showReceiverDetails(receiverDetailsObj);
                    }
                } else if (data.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    view.showMessage("");
                } else {
                    view.showLikeStatus(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                // A malformed body or a missing "status" is only recorded to Crashlytics; the view
                // is not notified in this case.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            view.showLikeStatus(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // An IOException marks a network-level failure such as lost connectivity or a timeout and
        // gets the network error text; any other throwable gets the common error.
        if (t instanceof IOException) {
            view.showLikeStatus(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showLikeStatus(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
