/*
 * Interprets a reply that either reports an existing chat or carries per-feature subscription
 * flags. With status "0" and a chat_individual_id, listener.onChatExists receives that id together
 * with the ExploreObject and source captured at construction. With status equal to
 * CountryCallingCodes.phoneCodePrimary and a non-null feature_status object, each listed feature's
 * status and error strings are copied into the User returned by DBHelper and saved with one update
 * call. No other case reaches the listener, and JSON errors are only recorded in Crashlytics.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;

import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CountryCallingCodes;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SubscriptionStatusCallback implements Callback<com.google.gson.JsonElement> {
    final ExploreObject exploreObject;
    final ExploreResultCallback listener;
    final String source;
    final ExploreRemoteSourceImpl owner;

    /**
     * exploreObject and source are not read except to pass them on to onChatExists.
     */
    SubscriptionStatusCallback(ExploreRemoteSourceImpl repository, ExploreResultCallback repositoryListener,
                               ExploreObject exploreObject, String source) {
        owner = repository;
        listener = repositoryListener;
        this.exploreObject = exploreObject;
        this.source = source;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        // A reply for which response.isSuccessful() is false is dropped without any listener call.
        if (response.isSuccessful()) {
            try {
                // The Gson body is serialised to text so it can be parsed by org.json.
                JSONObject jsonObject = new JSONObject(response.body().toString());
                Log.e("response is", jsonObject.toString());
                // A reply without status makes getString throw; the catch below then skips both
                // branches.
                if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                    // A "0" reply without chat_individual_id does nothing.
                    if (jsonObject.has("chat_individual_id"))
                        listener.onChatExists(jsonObject.getString("chat_individual_id"), exploreObject, source);

                } else if (jsonObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodePrimary)) {
                    // has() is true for an explicit JSON null, so the value is compared with
                    // JSONObject.NULL as well; getJSONObject would throw on it.
                    if (jsonObject.has("feature_status") && !jsonObject.get("feature_status").equals(JSONObject.NULL)) {
                        // The user is loaded once and changed in memory for every feature, then
                        // written by the single update() after the last key.
                        User user = DBHelper.getUserObject();
                        JSONObject obj = jsonObject.getJSONObject("feature_status");
                        // temp is reused for each feature object in turn.
                        JSONObject temp;
                        // Each feature key is optional, and an absent key keeps the user's earlier
                        // values. For example, feature_status
                        // {"chat_invite":{"status":"1","error":"x"}} changes only the two
                        // chat_invite fields.
                        if (obj.has("networkmap_details")) {
                            temp = obj.getJSONObject("networkmap_details");
                            // Each present feature object needs both status and error. If error is
                            // missing, getString throws, update() is skipped, and this reply
                            // writes nothing to the database.
                            user.setSubscription_networkmap_details(temp.getString("status"));
                            user.setSubscription_networkmap_details_error(temp.getString("error"));
                        }
                        if (obj.has("chat_invite")) {
                            temp = obj.getJSONObject("chat_invite");
                            user.setSubscription_chat_invite(temp.getString("status"));
                            user.setSubscription_chat_invite_error(temp.getString("error"));
                        }
                        if (obj.has("networkmap_summary")) {
                            temp = obj.getJSONObject("networkmap_summary");
                            user.setSubscription_networkmap_summary(temp.getString("status"));
                            user.setSubscription_networkmap_summary_error(temp.getString("error"));
                        }
                        if (obj.has("profile_gallery")) {
                            temp = obj.getJSONObject("profile_gallery");
                            user.setSubscription_profile_gallery(temp.getString("status"));
                            user.setSubscription_profile_gallery_error(temp.getString("error"));
                        }
                        if (obj.has("request_details")) {
                            temp = obj.getJSONObject("request_details");
                            user.setSubscription_request_details(temp.getString("status"));
                            user.setSubscription_request_details_error(temp.getString("error"));
                        }
                        if (obj.has("share_profile")) {
                            temp = obj.getJSONObject("share_profile");
                            user.setSubscription_share_profile(temp.getString("status"));
                            user.setSubscription_share_profile_error(temp.getString("error"));
                        }
                        if (obj.has("shortlist_profile")) {
                            temp = obj.getJSONObject("shortlist_profile");
                            user.setSubscription_shortlist_profile(temp.getString("status"));
                            user.setSubscription_shortlist_profile_error(temp.getString("error"));
                        }
                        // The key is matched exactly as spelled here, so the server must send the
                        // same spelling.
                        if (obj.has("view_carrer_details")) {
                            temp = obj.getJSONObject("view_carrer_details");
                            user.setSubscription_view_carrer_details(temp.getString("status"));
                            user.setSubscription_view_carrer_details_error(temp.getString("error"));
                        }
                        if (obj.has("view_family_details")) {
                            temp = obj.getJSONObject("view_family_details");
                            user.setSubscription_view_family_details(temp.getString("status"));
                            user.setSubscription_view_family_details_error(temp.getString("error"));
                        }
                        if (obj.has("view_family_members")) {
                            temp = obj.getJSONObject("view_family_members");
                            user.setSubscription_view_family_members(temp.getString("status"));
                            user.setSubscription_view_family_members_error(temp.getString("error"));
                        }
                        if (obj.has("view_location_details")) {
                            temp = obj.getJSONObject("view_location_details");
                            user.setSubscription_view_location_details(temp.getString("status"));
                            user.setSubscription_view_location_details_error(temp.getString("error"));
                        }
                        // This runs only after every present key has been copied; a JSONException
                        // earlier leaves the stored row unchanged by this reply.
                        user.update();
                    }
                } else if (jsonObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                }
            } catch (JSONException e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        boolean network_err = t instanceof IOException;
    }
}
