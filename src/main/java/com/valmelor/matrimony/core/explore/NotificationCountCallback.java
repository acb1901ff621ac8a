/*
 * Reads the notification and request counts from a reply and passes them as ints to
 * presenter.onCountsLoaded. Status "0" with a "data" object yields the counts, the
 * CountryCallingCodes.phoneCodeTertiary status calls onInvalidStatus, and any other status calls
 * onError with an empty message. Parse and number failures, unsuccessful HTTP replies and
 * transport failures all end in onError.
 */
package com.valmelor.matrimony.core.explore;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotificationCountCallback implements Callback<com.google.gson.JsonElement> {
    final DefaultExploreRequestHandler view;
    final ExploreActionCallback presenter;

    NotificationCountCallback(DefaultExploreRequestHandler view, ExploreActionCallback presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                Log.e("response count is", jsonObject.toString());
                // A missing "status" throws JSONException here, which is recorded and reported to
                // the presenter as an error.
                if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                    // Status "0" without a "data" key calls nothing on the presenter.
                    if (jsonObject.has("data")) {
                        // Both count keys are required inside data; a missing one throws
                        // JSONException.
                        JSONObject responseObject = jsonObject.getJSONObject("data");
                        // Both counts arrive as strings and must hold plain integers, e.g. "12".
                        // The catch below also covers NumberFormatException.
                        int notification_count = Integer.parseInt(responseObject.getString("notification_count"));
                        int request_count = Integer.parseInt(responseObject.getString("request_count"));
                        // Called only after both counts parse. A bad request_count means no counts
                        // are delivered, even if notification_count was valid.
                        presenter.onCountsLoaded(notification_count, request_count);
                    }
                } else if (jsonObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    presenter.onInvalidStatus("");
                } else {
                    // Any other status gets an empty message string rather than a resource text.
                    presenter.onError("");
                }
            } catch (JSONException | NumberFormatException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                presenter.onError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            presenter.onError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        // IOException marks a transport failure and gets network_error. Everything else gets
        // common_error.
        if (t instanceof IOException) {
            presenter.onError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            presenter.onError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
