/*
 * Retrofit callback for a JSON request. A successful response with a body is turned into text and
 * parsed as a JSON object. A parse error is reported to Crashlytics, and nothing else is done with
 * the result.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

class FoundMatchApiCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final FoundMyMatchCheckService service;

    FoundMatchApiCallback(FoundMyMatchCheckService service) {
        this.service = service;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        // Non-2xx responses and missing bodies return before parsing, so they are never reported.
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        try {
            // The body is only parsed; a malformed body is reported.
            new JSONObject(response.body().toString());

        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {

    }
}
