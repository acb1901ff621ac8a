/*
 * Retrofit callback that parses a successful body into a JSON object and then discards it; only a
 * JSONException leaves a trace, recorded with Crashlytics.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

class MatchGroupCreationResponseHandler implements retrofit2.Callback<com.google.gson.JsonElement> {
    private final MatchGroupCreationService service;

    MatchGroupCreationResponseHandler(MatchGroupCreationService service) {
        this.service = service;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        // A non-successful response skips parsing, and the failure callback does nothing, so both
        // end without effect.
        if (response.isSuccessful()) {
            try {
                // Only checks that the body is valid JSON
                new JSONObject(response.body().toString());
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {

    }
}
