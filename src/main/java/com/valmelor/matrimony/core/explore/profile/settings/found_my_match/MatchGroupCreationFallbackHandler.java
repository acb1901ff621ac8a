package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fallback call handler whose body is parsed only and then dropped; no value reaches the service.
 */
class MatchGroupCreationFallbackHandler implements f.d_2<com.google.gson.r> {
    private final MatchGroupCreationService service;

    MatchGroupCreationFallbackHandler(MatchGroupCreationService service) {
        this.service = service;
    }

    @Override
    public void a(f.b_2<com.google.gson.r> call, f.u<com.google.gson.r> response) {
        if (response.b()) {
            try {
                // Only checks that the body is valid JSON
                new JSONObject(response.a().toString());

            } catch (JSONException e) {
                // A body that is not a JSON object is reported to Crashlytics and otherwise
                // ignored.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Network failures are ignored, with no retry and no log.
     */
    @Override
    public void a(f.b_2<com.google.gson.r> call, Throwable t) {

    }
}
