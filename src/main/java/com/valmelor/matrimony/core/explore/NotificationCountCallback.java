package com.valmelor.matrimony.core.explore;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import f.b_2;
import f.d_2;
import f.u;

/**
 * Passes the notification count and the request count to the presenter.
 */
class NotificationCountCallback implements d_2<com.google.gson.r> {
    final DefaultExploreRequestHandler view;
    final ExploreActionCallback presenter;

    NotificationCountCallback(DefaultExploreRequestHandler view, ExploreActionCallback presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void a(b_2<com.google.gson.r> call, u<com.google.gson.r> response) {
        if (response.b()) {
            try {
                JSONObject jsonObject = new JSONObject(response.a().toString());
                Log.e("response count is", jsonObject.toString());
                // A missing "status" throws JSONException here, so it is only recorded and the
                // presenter gets no call.
                if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                    // A status "0" reply without "data" produces no callback at all.
                    if (jsonObject.has("data")) {
                        JSONObject responseObject = jsonObject.getJSONObject("data");
                        // Both counts arrive as strings and must hold plain integers, e.g. "12".
                        // The catch below covers only JSONException.
                        int notification_count = Integer.parseInt(responseObject.getString("notification_count"));
                        int request_count = Integer.parseInt(responseObject.getString("request_count"));
                        presenter.onCountsLoaded(notification_count, request_count);
                    }
                } else if (jsonObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    presenter.onAlternateStatus("");
                } else {
                    presenter.onCountsFailed("");
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void a(b_2<com.google.gson.r> call, Throwable t) {
        if (t instanceof IOException) {
            presenter.onCountsFailed(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            presenter.onCountsFailed(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
