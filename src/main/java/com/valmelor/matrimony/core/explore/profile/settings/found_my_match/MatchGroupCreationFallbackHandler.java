/*
 * Retrofit callback that parses a successful response body as a JSON object and keeps nothing from
 * it; a parse failure is recorded with Crashlytics.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

class MatchGroupCreationFallbackHandler implements retrofit2.Callback<com.google.gson.JsonElement> {
    private final MatchGroupCreationService service;

    MatchGroupCreationFallbackHandler(MatchGroupCreationService service) {
        this.service = service;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        // Unsuccessful responses are never parsed, and onFailure is empty, so neither case has any
        // effect.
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
