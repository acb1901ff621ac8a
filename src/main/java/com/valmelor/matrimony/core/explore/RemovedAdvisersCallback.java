/*
 * Stores each removed-adviser record from the reply as a RemovedAdviser row and then sets the
 * session's premium-user flag. Only a reply whose status is "0" changes anything. This callback
 * calls no presenter, and parse errors are only recorded in Crashlytics.
 */
package com.valmelor.matrimony.core.explore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.RemovedAdviser;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RemovedAdvisersCallback implements Callback<com.google.gson.JsonElement> {
    final DefaultExploreRequestHandler view;

    RemovedAdvisersCallback(DefaultExploreRequestHandler view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {

                // The Gson body is turned back into text and parsed again with org.json.
                JSONObject jsonObject = new JSONObject(response.body().toString());

                if (jsonObject.has("status")) {
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        // A missing or JSON-null removed_advisers_list skips the saving loop, but
                        // the premium flag is still set.
                        if (jsonObject.has("removed_advisers_list") && !jsonObject.get("removed_advisers_list").equals(null)) {
                            JSONArray jsonArray = jsonObject.getJSONArray("removed_advisers_list");

                            // Each element needs candidate_id, adviser_id and removed_date. A
                            // missing key throws mid-loop, which keeps the rows already saved but
                            // skips setPremiumUser.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);

                                RemovedAdviser removedAdviser = new RemovedAdviser();
                                removedAdviser.setCandidate_id(object.getString("candidate_id"));
                                removedAdviser.setAdviser_id(object.getString("adviser_id"));
                                removedAdviser.setRemoved_date(object.getString("removed_date"));
                                // Writes one row for each array element.
                                removedAdviser.save();
                            }
                        }
                        // Set for any status "0" reply that parses without error, even when the
                        // list is empty or absent.
                        SessionPrefs.setPremiumUser(true);
                    }
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        if (t instanceof IOException) {
        } else {
        }
    }
}
