/*
 * Retrofit callback for the vendor profile request that turns the reply into a listener call.
 * Status "0" with a data field yields onVendorLoaded with the parsed vendor. Status "10" yields
 * "Invalid authentication". Every other reply, an unsuccessful HTTP response, and a JSON error
 * yield the common error string. In onFailure, I/O failures report the network error text instead.
 */
package com.valmelor.matrimony.core.vendor;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VendorDetailsCallback implements Callback<JsonElement> {
    final VendorRepositoryImpl repository;
    final VendorListener listener;

    VendorDetailsCallback(VendorRepositoryImpl repo, VendorListener listener) {
        repository = repo;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        try {
            if (response.isSuccessful()) {
                // The body's string form is parsed as a JSON object. A parse failure is recorded
                // and reported to the listener as the common error.
                JSONObject object = new JSONObject(response.body().toString());
                // Logs the whole parsed reply at error level under a fixed tag.
                Log.e("vendor details response", object.toString());
                // Without a status field, or with status "0" but no data, the listener gets the
                // common error.
                if (object.has("status")) {
                    if (object.getString("status").equalsIgnoreCase("0")) {
                        if (object.has("data")) {
                            // getJSONObject requires data to be a JSON object; any other value
                            // throws JSONException, which the catch below turns into the common
                            // error.
                            VendorObject vendorObject = JsonMapper.parseVendor(object.getJSONObject("data"));
                            listener.onVendorLoaded(vendorObject);
                        } else {
                            listener.onError(MyApplication.getInstance().getString(R.string.common_error));
                        }
                    } else if (object.getString("status").equalsIgnoreCase("10")) {
                        listener.onError("Invalid authentication");
                    } else {
                        listener.onError(MyApplication.getInstance().getString(R.string.common_error));
                    }
                } else {
                    listener.onError(MyApplication.getInstance().getString(R.string.common_error));
                }
            } else {
                // Non-2xx responses are not inspected further; the body is not read.
                listener.onError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } catch (JSONException e) {
            // The parse error is recorded with Crashlytics before the user sees the generic
            // message.
            FirebaseCrashlytics.getInstance().recordException(e);
            listener.onError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        // Retrofit reports problems such as no connection or a timeout as IOException, so those
        // get the network error text; any other throwable gets the common error.
        if (t instanceof IOException) {
            listener.onError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.onError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
