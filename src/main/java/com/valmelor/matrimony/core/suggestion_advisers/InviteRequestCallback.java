/*
 * Retrofit callback for the invite request that SuggestionServiceImpl.inviteTempUser enqueues. A
 * successful HTTP response is parsed as JSON and routed on its status string. Status "0" marks the
 * contact as invited, records the candidate in the contact's candidate details, saves it and
 * reports back through onSuggestionSaved. The other listed codes mostly show the server's error
 * text as a warning. JSON errors go to Crashlytics and show the common error; transport failures
 * show a network or common warning.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class InviteRequestCallback implements Callback<JsonElement> {

    final SuggestionServiceImpl service;
    final ContactDBObject contactDBObject;
    final ContactSuggestionObj currObj;
    final SuggestionResultView resultView;
    /**
     * Relation label sent with the request. On success it is stored as candidate_relation in the
     * contact's candidate details.
     */
    final String relationShip;

    InviteRequestCallback(SuggestionServiceImpl service, ContactDBObject contactDBObject, ContactSuggestionObj currObj, String relationShip, SuggestionResultView resultView) {
        this.service = service;
        this.contactDBObject = contactDBObject;
        this.currObj = currObj;
        this.relationShip = relationShip;
        this.resultView = resultView;
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        // Only 2xx responses are handled. For any other HTTP code the view is not called and the
        // contact is left as it was.
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                // A body without a status key, or with a status not listed below, leaves both the
                // contact and the view untouched.
                if (jsonObject.has("status"))
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        // Status 0: the button type becomes "Resend". Invite type "2" with
                        // inviteToBecome "1" or "2" then flags a candidate or adviser request, and
                        // invite type "3" flags a referral request.
                        this.contactDBObject.setInviteButtonType("Resend");
                        if (this.currObj.getInviteType().equalsIgnoreCase("2")) {
                            if (this.currObj.getInviteToBecome().equalsIgnoreCase("1"))
                                this.contactDBObject.setCandidateRequestSent(Boolean.valueOf(true));
                            else if (this.currObj.getInviteToBecome().equalsIgnoreCase("2"))
                                this.contactDBObject.setAdviserRequestSent(Boolean.valueOf(true));
                        } else if (this.currObj.getInviteType().equalsIgnoreCase("3")) {
                            this.contactDBObject.setReferralRequestSent(Boolean.valueOf(true));
                        }

                        // Existing details are parsed as a JSON object keyed by candidate name, so
                        // a second invite for the same candidate replaces that entry. Null details
                        // start from an empty object. Example: {} with candidate "X" and relation
                        // "brother" becomes
                        // {"X":{"candidate_name":"X","candidate_relation":"brother"}}.
                        String candidateDetails = this.contactDBObject.getCandidateDetails();
                        JSONObject detailsObject = null;
                        if (candidateDetails != null) {
                            detailsObject = new JSONObject(candidateDetails);
                        } else {
                            detailsObject = new JSONObject();
                        }
                        JSONObject candidateObject = new JSONObject();
                        candidateObject.put("candidate_name", this.currObj.getCandidateName());
                        candidateObject.put("candidate_relation", this.relationShip);
                        detailsObject.put(this.currObj.getCandidateName(), candidateObject);
                        //now update details
                        this.contactDBObject.setCandidateDetails(detailsObject.toString());
                        // The contact is persisted here, before the invitee ids below are set on
                        // the object.
                        this.contactDBObject.update();
                        // JSONObject.get returns JSONObject.NULL for a JSON null, and
                        // NULL.equals(null) is true, so an id sent as null is skipped.
                        if (jsonObject.has("invitee_id") && !jsonObject.get("invitee_id").equals(null)) {
                            this.contactDBObject.setContactUserId(jsonObject.getString("invitee_id"));
                        }
                        if (jsonObject.has("invitee_rid") && !jsonObject.get("invitee_rid").equals(null)) {
                            this.contactDBObject.setContactUserRid(jsonObject.getString("invitee_rid"));
                        }
                        // The view receives the request object and the same contact, now carrying
                        // the new button type, request flags, details and any invitee ids.
                        this.resultView.onSuggestionSaved(currObj, contactDBObject);

                    } else if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                        // Statuses 1, 33, 35 to 39 and 50 all show the server's "error" field as a
                        // warning. If that field is missing, getString throws and control lands in
                        // the catch below.
                        this.resultView.showWarning(jsonObject.getString("error"));
                    } else if (jsonObject.getString("status").equalsIgnoreCase("33")) {
                        this.resultView.showWarning(jsonObject.getString("error"));
                    } else if (jsonObject.getString("status").equalsIgnoreCase("34")) {
                        // Status 34 only changes the in-memory button type to "Candidate". It
                        // neither saves the contact nor calls the view.
                        this.contactDBObject.setInviteButtonType("Candidate");
                    } else if (jsonObject.getString("status").equalsIgnoreCase("35")) {
                        this.resultView.showWarning(jsonObject.getString("error"));
                    } else if (jsonObject.getString("status").equalsIgnoreCase("36")) {
                        this.resultView.showWarning(jsonObject.getString("error"));
                    } else if (jsonObject.getString("status").equalsIgnoreCase("37")) {
                        this.resultView.showWarning(jsonObject.getString("error"));
                    } else if (jsonObject.getString("status").equalsIgnoreCase("38")) {
                        this.resultView.showWarning(jsonObject.getString("error"));
                    } else if (jsonObject.getString("status").equalsIgnoreCase("39")) {
                        this.resultView.showWarning(jsonObject.getString("error"));
                    } else if (jsonObject.getString("status").equalsIgnoreCase("50")) {
                        this.resultView.showWarning(jsonObject.getString("error"));
                    } else if (jsonObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        resultView.showError("Invalid Authentication");
                    }
            } catch (JSONException e) {
                // A malformed body, or a missing key read with getString, ends here, and the user
                // sees the common error string.
                FirebaseCrashlytics.getInstance().recordException(e);
                FirebaseCrashlytics.getInstance().recordException(e);
                this.resultView.showWarning(MyApplication.getInstance().getString(R.string.common_error));
            }
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable throwable) {
        // IOException covers connectivity problems and timeouts, so it maps to the network error
        // text. Any other throwable maps to the common error.
        if (throwable instanceof IOException)
            this.resultView.showWarning(MyApplication.getInstance().getString(R.string.network_error));
        else
            this.resultView.showWarning(MyApplication.getInstance().getString(R.string.common_error));
    }
}
