/*
 * Retrofit callback for the chat status update sent by ProfileServiceImpl.acceptChat. It keeps the
 * status code that was sent and, when the server replies with status "0", calls the listener
 * method matching that code. Server, HTTP and network failures all go to onStatusUpdateFailed.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateStatusCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final ProfileServiceImpl repository;
    /**
     * The status sent with the request, kept to choose which listener method to call on success.
     */
    final String statusCode;
    final BeltabexViewCallbacks listener;

    UpdateStatusCallback(ProfileServiceImpl repository, String statusCode, BeltabexViewCallbacks listener) {
        this.repository = repository;
        this.statusCode = statusCode;
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject root = new JSONObject(response.body().toString());
                Log.e("response update status ", root.toString());
                if (root.getString("status").equalsIgnoreCase("0")) {
                    // Only "2" to "6" have handlers: "2" echoes the code back, "3" passes null,
                    // and "4", "5" and "6" take no argument. Any other code with a "0" reply calls
                    // nothing.
                    if (statusCode.equalsIgnoreCase("2")) {
                        listener.onStatusTwoUpdated(statusCode);
                    } else if (statusCode.equalsIgnoreCase("3")) {
                        listener.onStatusThreeUpdated(null);
                    } else if (statusCode.equalsIgnoreCase("4")) {
                        listener.onStatusFourUpdated();
                    } else if (statusCode.equalsIgnoreCase("5")) {
                        listener.onStatusFiveUpdated();
                    } else if (statusCode.equalsIgnoreCase("6")) {
                        listener.onStatusSixUpdated();
                    }
                } else {
                    listener.onStatusUpdateFailed(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            listener.onStatusUpdateFailed(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // Retrofit reports transport problems such as no connection as an IOException, which gets
        // the network error text; any other throwable gets the common error.
        if (t instanceof IOException) {
            listener.onStatusUpdateFailed(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.onStatusUpdateFailed(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
