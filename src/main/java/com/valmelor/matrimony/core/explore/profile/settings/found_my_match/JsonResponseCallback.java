package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import org.json.JSONException;
import org.json.JSONObject;

class JsonResponseCallback implements f.d_2<com.google.gson.r> {
    final FoundMyMatchCheckService service;

    JsonResponseCallback(FoundMyMatchCheckService service) {
        this.service = service;
    }

    /**
     * The body is parsed only to check that it is valid JSON. A parse failure is reported to
     * Firebase Crashlytics.
     */
    @Override
    public void a(f.b_2<com.google.gson.r> call, f.u<com.google.gson.r> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a().toString());
        } catch (JSONException e) {
            com.google.firebase.crashlytics.d_2.b().a(e);
        }
    }

    /**
     * Request failures are not reported anywhere.
     */
    @Override
    public void a(f.b_2<com.google.gson.r> call, Throwable t) {

    }
}
