/*
 * Retrofit callback that, for a response with a body, parses the body's text into an org.json
 * JSONObject. A JSONException from that parse goes to a call in the Crashlytics package.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import org.json.JSONException;
import org.json.JSONObject;

class JsonResponseCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final FoundMyMatchCheckService service;

    JsonResponseCallback(FoundMyMatchCheckService service) {
        this.service = service;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        // Retrofit leaves body() null for unsuccessful HTTP codes, so those responses stop here
        // before any parsing.
        if (response.body() == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response.body().toString());
        } catch (JSONException e) {
            com.google.firebase.crashlytics.d_2.b().a(e);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {

    }
}
