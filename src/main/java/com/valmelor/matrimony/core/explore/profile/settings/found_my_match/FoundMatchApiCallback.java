package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parsed object is never kept. The only effect is reporting a body that fails to parse.
 */
class FoundMatchApiCallback implements f.d_2<com.google.gson.r> {
    final FoundMyMatchCheckService service;

    FoundMatchApiCallback(FoundMyMatchCheckService service) {
        this.service = service;
    }

    @Override
    public void a(f.b_2<com.google.gson.r> call, f.u<com.google.gson.r> response) {
        try {
            // The body is only parsed; a malformed body is reported.
            new JSONObject(response.a().toString());

        } catch (JSONException e) {
            // The exception is reported to Crashlytics and not rethrown.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Failed calls are neither reported nor retried.
     */
    @Override
    public void a(f.b_2<com.google.gson.r> call, Throwable t) {

    }
}
