/*
 * Handles the Retrofit response to a send-request call and reports the outcome to an
 * ExploreActionCallback. A 2xx body is reparsed as a JSON object and dispatched on its "status"
 * string. "0" reports success with the request id and type. The secondary code copies any
 * per-feature subscription blocks into the stored User and then shows the server's warning. The
 * tertiary code reports an invalid status, and any other value is an error. HTTP failures, JSON
 * errors and transport failures all end in onError with a string resource.
 */
package com.valmelor.matrimony.core.explore;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SendRequestCallback implements Callback<com.google.gson.JsonElement> {
    final DefaultExploreRequestHandler parentPresenter;
    final ExploreActionCallback resultView;
    /**
     * requestId and requestType are handed back unchanged to onRequestSent and are not read
     * otherwise.
     */
    final String requestId;
    final String requestType;
    SendRequestCallback(DefaultExploreRequestHandler parentPresenter, ExploreActionCallback resultView, String requestId, String requestType){
        this.parentPresenter=parentPresenter;
        this.resultView=resultView;
        this.requestId=requestId;
        this.requestType=requestType;
    }
    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {

        // isSuccessful means an HTTP code from 200 to 299; any other code skips parsing.
        if (response.isSuccessful()) {
            JSONObject result;
            try {
                // The Gson element is turned into text and parsed again with org.json. A body that
                // is a JSON array, such as [], is not an object, so it throws JSONException and
                // ends in the common error.
                result = new JSONObject(response.body().toString());
                if (result.has("status")) {
                    // getString is called again for each branch; on Android's org.json a numeric
                    // status such as 0 is coerced to "0" and still matches.
                    if (result.getString("status").equalsIgnoreCase("0")) {
                        resultView.onRequestSent("Request sent successfully", requestId, requestType);
                    } else if (result.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeSecondary)) {

                        // has() alone is not enough here. A JSON null is stored as
                        // JSONObject.NULL, whose equals(null) is true, so "feature_status": null
                        // skips the copy and goes straight to the warning.
                        if (result.has("feature_status") && !result.get("feature_status").equals(null)) {


                            // Every block below updates this one in-memory User; a block absent
                            // from feature_status leaves that feature's previous pair of values as
                            // they were.
                            User user = DBHelper.getUserObject();

                            // Every block must contain both "status" and "error". A missing key
                            // throws JSONException, which skips update() and onWarning and
                            // reports the common error instead.
                            JSONObject feature_status = result.getJSONObject("feature_status");

                            // Each of the eleven blocks writes a status and its error text to a
                            // matching pair of User setters; they differ only in key and setters.
                            if (feature_status.has("networkmap_details")) {
                                JSONObject networkmap_details = feature_status.getJSONObject("networkmap_details");

                                user.setSubscription_networkmap_details(networkmap_details.getString("status"));
                                user.setSubscription_networkmap_details_error(networkmap_details.getString("error"));
                            }

                            if (feature_status.has("chat_invite")) {
                                JSONObject chat_invite = feature_status.getJSONObject("chat_invite");

                                user.setSubscription_chat_invite(chat_invite.getString("status"));
                                user.setSubscription_chat_invite_error(chat_invite.getString("error"));
                            }

                            if (feature_status.has("networkmap_summary")) {
                                JSONObject networkmap_summary = feature_status.getJSONObject("networkmap_summary");

                                user.setSubscription_networkmap_summary(networkmap_summary.getString("status"));
                                user.setSubscription_networkmap_summary_error(networkmap_summary.getString("error"));
                            }

                            if (feature_status.has("profile_gallery")) {
                                JSONObject profile_gallery = feature_status.getJSONObject("profile_gallery");

                                user.setSubscription_profile_gallery(profile_gallery.getString("status"));
                                user.setSubscription_profile_gallery_error(profile_gallery.getString("error"));
                            }

                            if (feature_status.has("request_details")) {
                                JSONObject request_details = feature_status.getJSONObject("request_details");

                                user.setSubscription_request_details(request_details.getString("status"));
                                user.setSubscription_request_details_error(request_details.getString("error"));
                            }

                            if (feature_status.has("share_profile")) {
                                JSONObject share_profile = feature_status.getJSONObject("share_profile");

                                user.setSubscription_share_profile(share_profile.getString("status"));
                                user.setSubscription_share_profile_error(share_profile.getString("error"));
                            }

                            if (feature_status.has("shortlist_profile")) {
                                JSONObject shortlist_profile = feature_status.getJSONObject("shortlist_profile");

                                user.setSubscription_shortlist_profile(shortlist_profile.getString("status"));
                                user.setSubscription_shortlist_profile_error(shortlist_profile.getString("error"));
                            }

                            if (feature_status.has("view_carrer_details")) {
                                JSONObject view_carrer_details = feature_status.getJSONObject("view_carrer_details");

                                user.setSubscription_view_carrer_details(view_carrer_details.getString("status"));
                                user.setSubscription_view_carrer_details_error(view_carrer_details.getString("error"));
                            }

                            if (feature_status.has("view_family_details")) {
                                JSONObject view_family_details = feature_status.getJSONObject("view_family_details");

                                user.setSubscription_view_family_details(view_family_details.getString("status"));
                                user.setSubscription_view_family_details_error(view_family_details.getString("error"));
                            }

                            if (feature_status.has("view_family_members")) {
                                JSONObject view_family_members = feature_status.getJSONObject("view_family_members");

                                user.setSubscription_view_family_members(view_family_members.getString("status"));
                                user.setSubscription_view_family_members_error(view_family_members.getString("error"));
                            }

                            if (feature_status.has("view_location_details")) {
                                JSONObject view_location_details = feature_status.getJSONObject("view_location_details");

                                user.setSubscription_view_location_details(view_location_details.getString("status"));
                                user.setSubscription_view_location_details_error(view_location_details.getString("error"));
                            }

                            // Saves once after all blocks. If a block threw earlier, the setters
                            // already applied stay on the in-memory object, but this save does not
                            // run.
                            user.update();
                        }

                        // This runs whether or not feature_status was present. A missing top-level
                        // "error" throws and reports the common error.
                        resultView.onWarning(result.getString("error"));
                    } else if(result.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        // The invalid-status path passes an empty message.
                        resultView.onInvalidStatus("");
                    }else {
                        // Any other status string, such as "5", is treated as a failure with the
                        // common error text.
                        resultView.onError(MyApplication.getInstance().getString(R.string.common_error));

                    }
                } else {
                    // A 2xx JSON object without "status" gets this fixed message rather than the
                    // common error.
                    resultView.onError("Failed to send the request");
                }
            } catch (JSONException e) {
                // JSON errors are recorded and reported to resultView as the common error.
                FirebaseCrashlytics.getInstance().recordException(e);
                resultView.onError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            // A non-2xx reply such as 500 is reported without reading its error body.
            resultView.onError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable e) {
        // Retrofit calls this when no response arrived or processing failed. An IOException, such
        // as no connection or a timeout, shows the network error; any other throwable shows the
        // common error.
        resultView.onError(e instanceof IOException ? MyApplication.getInstance().getString(R.string.network_error) : MyApplication.getInstance().getString(R.string.common_error));
    }
}
