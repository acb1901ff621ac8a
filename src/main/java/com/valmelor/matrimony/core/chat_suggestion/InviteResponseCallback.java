/*
 * Handles the server reply to a contact invite sent through Retrofit and reports the outcome to a
 * ChatSuggestionCallback. The body of a successful HTTP reply is parsed as JSON, and its status
 * string picks the path. Status "0" marks the invite as sent on the ContactDBObject, adds the
 * candidate to the contact's candidate details, calls update and passes the suggestion and contact
 * to showContactSuggestionAdded. Known error statuses relay the server's error text. Transport
 * failures and unparseable bodies end in a warning built from a string resource.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class InviteResponseCallback implements retrofit2.Callback<JsonElement> {
    final ContactSuggestionObj suggestion;
    final ContactDBObject contact;
    final ChatSuggestionRepository presenter;
    final ChatSuggestionCallback callback;


    InviteResponseCallback(ChatSuggestionRepository presenterImpl, ContactDBObject conact, ContactSuggestionObj suggestion, ChatSuggestionCallback callback) {
        this.presenter = presenterImpl;
        this.contact = conact;
        this.suggestion = suggestion;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        // No callback method is called when response.isSuccessful() is false or when the body has no "status"
        // key.
        if (response.isSuccessful()) {
            try {
                // The Gson tree is turned back into text and reparsed with org.json; a body that
                // is not a JSON object throws JSONException and lands in the catch below.
                JSONObject inviteResultObject = new JSONObject(response.body().toString());
                if (inviteResultObject.has("status")) {
                    if (inviteResultObject.getString("status").equalsIgnoreCase("0")) {

                        // After status "0" the label always becomes "Resend". A flag is set only
                        // for invite type "2" with inviteToBecome "1" (candidate) or "2"
                        // (adviser), or for invite type "3" (referral), so any other combination
                        // changes the label alone.
                        contact.setInviteButtonType("Resend");
                        if (suggestion.getInviteType().equalsIgnoreCase("2")) {
                            if (suggestion.getInviteToBecome().equalsIgnoreCase("1")) {
                                contact.setCandidateRequestSent(true);
                            } else if (suggestion.getInviteToBecome().equalsIgnoreCase("2")) {
                                contact.setAdviserRequestSent(true);
                            }
                        } else if (suggestion.getInviteType().equalsIgnoreCase("3")) {
                            contact.setReferralRequestSent(true);
                        }

                        // Candidate details are stored as a JSON object keyed by candidate name. A
                        // null value starts a fresh object, while a stored string that is not
                        // valid JSON throws into the catch before update is reached.
                        String cdetails = contact.getCandidateDetails();
                        JSONObject existingCandidateObj;
                        if (cdetails != null) {
                            existingCandidateObj = new JSONObject(cdetails);
                        } else {
                            existingCandidateObj = new JSONObject();
                        }

                        JSONObject candidateObj = new JSONObject();
                        candidateObj.put("candidate_name", suggestion.getCandidateName());
                        candidateObj.put("candidate_relation", DBHelper.getUserObject().getAdviserRelation());
                        // put replaces an existing key. With stored {"A":{...}} and candidate "B"
                        // the result holds both "A" and "B", and a later invite for "B" overwrites
                        // that entry. The relation comes from DBHelper.getUserObject(), not from
                        // the suggestion.
                        existingCandidateObj.put(suggestion.getCandidateName(), candidateObj);
                        contact.setCandidateDetails(existingCandidateObj.toString());
                        contact.update();

                        // org.json returns JSONObject.NULL for a JSON null, and NULL.equals(null)
                        // is true, so absent or null ids are skipped and any earlier value is
                        // kept. These ids are set after update, on the same object handed to the
                        // callback.
                        if (inviteResultObject.has("invitee_id") && !inviteResultObject.get("invitee_id").equals(null)) {
                            contact.setContactUserId(inviteResultObject.getString("invitee_id"));
                        }

                        if (inviteResultObject.has("invitee_rid") && !inviteResultObject.get("invitee_rid").equals(null)) {
                            contact.setContactUserRid(inviteResultObject.getString("invitee_rid"));
                        }

                        callback.showContactSuggestionAdded(suggestion, contact);
                    } else if (inviteResultObject.getString("status").equalsIgnoreCase("36")) {
                        // Statuses 33 to 39 and 50 show the server's own error text. If the body
                        // has no "error" key, getString throws and the catch shows the common
                        // error instead.
                        callback.showWarning(inviteResultObject.getString("error"));
                    } else if (inviteResultObject.getString("status").equalsIgnoreCase("33")) {
                        callback.showWarning(inviteResultObject.getString("error"));
                    } else if (inviteResultObject.getString("status").equalsIgnoreCase("34")) {
                        callback.showWarning(inviteResultObject.getString("error"));
                    } else if (inviteResultObject.getString("status").equalsIgnoreCase("35")) {
                        callback.showWarning(inviteResultObject.getString("error"));
                    } else if (inviteResultObject.getString("status").equalsIgnoreCase("36")) {
                        callback.showWarning(inviteResultObject.getString("error"));
                    } else if (inviteResultObject.getString("status").equalsIgnoreCase("37")) {
                        callback.showWarning(inviteResultObject.getString("error"));
                    } else if (inviteResultObject.getString("status").equalsIgnoreCase("38")) {
                        callback.showWarning(inviteResultObject.getString("error"));
                    } else if (inviteResultObject.getString("status").equalsIgnoreCase("39")) {
                        callback.showWarning(inviteResultObject.getString("error"));
                    } else if (inviteResultObject.getString("status").equalsIgnoreCase("50")) {
                        callback.showWarning(inviteResultObject.getString("error"));
                    } else if (inviteResultObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        callback.showSuccess("");
                    } else {
                        // Any other status, such as "1", gets this fixed warning.
                        callback.showWarning("Request sending failed");
                    }
                }
            } catch (JSONException e) {
                // A malformed body is recorded, and the callback shows the common error text.
                FirebaseCrashlytics.getInstance().recordException(e);
                callback.showWarning(MyApplication.getInstance().getString(R.string.common_error));
            }
        }

    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        // Retrofit reports transport problems such as a lost connection or a timeout as
        // IOException; any other throwable gets the common error.
        if (t instanceof IOException) {
            callback.showWarning(MyApplication.getInstance().getString(R.string.network_error));

        } else {
            callback.showWarning(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
