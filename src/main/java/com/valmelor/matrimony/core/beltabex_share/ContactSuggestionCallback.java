/*
 * Applies the result of an invitation request to the local contact record. On status 0 it marks
 * the invite button as Resend, sets the candidate, adviser or referral flag from the invite type,
 * and merges the candidate into the contact's candidate-details JSON. It then calls update(),
 * copies any returned invitee ids and calls addSuggestedContact. Statuses 50 and unknown, parse
 * errors, HTTP errors and failures report text through reportAdviser, while the phoneCodeTertiary
 * status uses showMessage.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class ContactSuggestionCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final AdviserRequestSender sender;
    final ContactDBObject contact;
    final ContactSuggestionObj suggestion;
    final AdviserActions callback;

    ContactSuggestionCallback(AdviserRequestSender sender, ContactDBObject contact, ContactSuggestionObj suggestion, AdviserActions callback) {
        this.sender = sender;
        this.contact = contact;
        this.suggestion = suggestion;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        // A non-success HTTP reply is reported through the callback, like the failure path below.
        if (response.isSuccessful()) {
            try {

                JSONObject response_data = new JSONObject(response.body().toString());

                // A reply without status leaves the contact untouched and calls nothing.
                if (response_data.has("status")) {
                    if (response_data.getString("status").equalsIgnoreCase("0")) {

                        if (response_data.has("user_status") && !(response_data.get("user_status").equals(null))) {
                            contact.setInviteButtonType("Resend");
                        }

                        // Every status 0 reply ends with the button type Resend, whether or not
                        // user_status is present.
                        contact.setInviteButtonType("Resend");

                        // Example: inviteType "2" with inviteToBecome "1" sets the candidate flag,
                        // and with "2" it sets the adviser flag; inviteType "3" sets the referral
                        // flag; any other value sets no flag.
                        if (suggestion.getInviteType().equalsIgnoreCase("2")) {

                            if (suggestion.getInviteToBecome().equalsIgnoreCase("1")) {
                                contact.setCandidateRequestSent(true);
                            } else if (suggestion.getInviteToBecome().equalsIgnoreCase("2")) {
                                contact.setAdviserRequestSent(true);
                            }
                        } else if (suggestion.getInviteType().equalsIgnoreCase("3")) {
                            contact.setReferralRequestSent(true);
                        }


                        String candidateDetailsString = contact.getCandidateDetails();

                        JSONObject candidateDetails = null;

                        // A null details string starts a fresh object. A stored string that is not
                        // a JSON object throws, and the catch reports common_error after the
                        // button type and flags were already set on the object but before
                        // update().
                        if (candidateDetailsString != null) {
                            candidateDetails = new JSONObject(candidateDetailsString);
                        } else {
                            candidateDetails = new JSONObject();
                        }


                        JSONObject candidateDetail = new JSONObject();

                        candidateDetail.put("candidate_name", suggestion.getCandidateName());
                        candidateDetail.put("candidate_relation", DBHelper.getUserObject().getAdviserRelation());

                        // Entries are keyed by candidate name, so a second invitation for the same
                        // candidate replaces that entry instead of adding one.
                        candidateDetails.put(suggestion.getCandidateName(), candidateDetail);

                        contact.setCandidateDetails(candidateDetails.toString());


                        contact.update();


                        // get() returns JSONObject.NULL for a JSON null, and NULL.equals(null) is
                        // true, so a null invitee_id is skipped.
                        if (response_data.has("invitee_id") && !(response_data.get("invitee_id").equals(null))) {
                            contact.setContactUserId(response_data.getString("invitee_id"));
                        }

                        if (response_data.has("invitee_rid") && !(response_data.get("invitee_rid").equals(null))) {
                            contact.setContactUserRid(response_data.getString("invitee_rid"));
                        }

                        callback.addSuggestedContact(suggestion, contact);

                    } else if (response_data.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {

                        callback.showMessage(response_data.getString("error"));

                    } else if (response_data.getString("status").equalsIgnoreCase("50")) {

                        // Status 50 reports the server's error text; any other status reports a
                        // fixed message.
                        callback.reportAdviser(response_data.getString("error"));

                    } else {
                        callback.reportAdviser("Request sending failed");
                    }
                }

            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                // Unlike the other callbacks in this package that only record parse errors, this
                // one also reports common_error.
                callback.reportAdviser(MyApplication.getInstance().getString(R.string.common_error));
            }

        } else {
            callback.reportAdviser(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        if (t instanceof IOException) {
            callback.reportAdviser(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.reportAdviser(MyApplication.getInstance().getString(R.string.common_error));

        }
    }
}
