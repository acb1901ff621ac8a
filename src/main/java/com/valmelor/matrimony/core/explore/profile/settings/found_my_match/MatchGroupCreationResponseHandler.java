package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a call whose body is only parsed and then discarded; nothing is read from it.
 */
class MatchGroupCreationResponseHandler implements f.d_2<com.google.gson.r> {
    private final MatchGroupCreationService service;

    MatchGroupCreationResponseHandler(MatchGroupCreationService service) {
        this.service = service;
    }

    @Override
    public void a(f.b_2<com.google.gson.r> call, f.u<com.google.gson.r> response) {
        if (response.b()) {
            try {
                // Only checks that the body is valid JSON
                new JSONObject(response.a().toString());
            } catch (JSONException e) {
                // Malformed bodies are reported to Crashlytics. Nothing is passed back to the
                // service.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Network failures are ignored here, with no retry and no log.
     */
    @Override
    public void a(f.b_2<com.google.gson.r> call, Throwable t) {

    }
}
