/*
 * On a click in the suggestion dialog, builds a ContactSuggestionObj for the chosen contact and
 * gives it to the activity's chatPresenter. It needs network and a non-empty selectedRelation,
 * which DismissClickListener empties; without a relation it only asks how the user knows the
 * contact. The current user's is_candidate and is_adviser flags choose requestType, userType,
 * isAdmin and suggestionType. The candidate fields come from the stored user object. The dialog is
 * dismissed before the object is built.
 */
package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.PreferenceKeys;

class SuggestionClickListener implements View.OnClickListener {

    final ContactChatSuggestionActivity activity;
    final ContactDBObject contact;
    final Dialog dialog;

    SuggestionClickListener(ContactChatSuggestionActivity activity, ContactDBObject contact, Dialog dialog) {
        this.activity = activity;
        this.contact = contact;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (CommonUtils.isNetworkAvailable(activity)) {
            // The dialog stays open here, so the user can pick a relation and click again.
            if (activity.selectedRelation.isEmpty()) {
                CommonUtils.showMessageOnUi(activity, "How do you know " + contact.getContactName() + " ?");
            } else {
                dialog.dismiss();
                ContactSuggestionObj suggestionObj;

                // These defaults are kept when no branch below matches, e.g. with both flags "0"
                // every value is empty except isAdmin, which stays "0".
                String candidateId = "";
                String candidateRid = "";
                String candidateName = "";
                String userType = "";
                String isAdmin = "0";
                String suggestionType = "";
                String requestType = "";

                // With both flags "1", the stored candidate id is compared with the user's own id:
                // when they differ, the refer path runs; when they match, the adviser-request path
                // runs.
                if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1")) {
                    if (!DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {
                        // acting as adviser for another candidate
                        requestType = PreferenceKeys.referRequest;
                        candidateId = DBHelper.getUserObject().getCandidate_id();
                        candidateRid = DBHelper.getUserObject().getCandidate_rid();
                        candidateName = DBHelper.getUserObject().getDefaultCandidateName();
                        // The null check comes before the Boolean is unboxed; both branches set
                        // suggestionType "3" and userType "2", so only isAdmin differs.
                        if (DBHelper.getUserObject().getIs_candidate_admin() != null && DBHelper.getUserObject().getIs_candidate_admin()) {
                            isAdmin = "1";
                            suggestionType = "3";
                            userType = "2";
                        } else {
                            suggestionType = "3";
                            userType = "2";
                            isAdmin = "0";
                        }
                    } else {
                        // acting as the candidate
                        candidateId = DBHelper.getUserObject().getCandidate_id();
                        candidateRid = DBHelper.getUserObject().getCandidate_rid();
                        // Unlike the candidate-only branch below, which uses
                        // getDefaultCandidateName, this path sends the user's own name as
                        // candidateName.
                        candidateName = DBHelper.getUserObject().getUser_name();
                        requestType = PreferenceKeys.adviserRequest;
                        userType = "1";
                        isAdmin = "1";
                        suggestionType = "2";
                    }
                } else if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("0")) {
                    candidateId = DBHelper.getUserObject().getCandidate_id();
                    candidateRid = DBHelper.getUserObject().getCandidate_rid();
                    candidateName = DBHelper.getUserObject().getDefaultCandidateName();
                    requestType = PreferenceKeys.adviserRequest;
                    userType = "1";
                    isAdmin = "1";
                    suggestionType = "2";
                } else if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("0") && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1")) {
                    requestType = PreferenceKeys.referRequest;
                    candidateId = DBHelper.getUserObject().getCandidate_id();
                    candidateRid = DBHelper.getUserObject().getCandidate_rid();
                    candidateName = DBHelper.getUserObject().getDefaultCandidateName();
                    if (DBHelper.getUserObject().getIs_candidate_admin() != null && DBHelper.getUserObject().getIs_candidate_admin()) {
                        isAdmin = "1";
                        suggestionType = "3";
                        userType = "2";
                    } else {
                        suggestionType = "3";
                        userType = "2";
                        isAdmin = "0";
                    }
                }

                // A null id becomes an empty string, e.g. a contact whose user id is null is sent
                // with contactUserId "".
                String contactUserId = contact.getContactUserId() != null ? contact.getContactUserId() : "";
                String contactUserRid = contact.getContactUserRid() != null ? contact.getContactUserRid() : "";

                // Arguments are positional and must follow the ContactSuggestionObj constructor's
                // order; the fixed "" and "2" sit between the relation and the candidate id, and
                // the favourite value is turned into text with String.valueOf.
                suggestionObj = new ContactSuggestionObj(DBHelper.getUserObject().getUser_id(),
                        DBHelper.getUserObject().getUser_rid(),
                        userType,
                        isAdmin,
                        contactUserId,
                        contactUserRid,
                        suggestionType,
                        activity.selectedRelation,
                        "",
                        "2",
                        candidateId,
                        candidateRid,
                        contact.getContactName(),
                        contact.getContactNumber(),
                        String.valueOf(contact.getFavourite()),
                        DBHelper.getUserObject().getGender(),
                        candidateName,
                        DBHelper.getUserObject().getUser_name(),
                        requestType
                );

                // Only this path sends anything; every other path ends after a message or a helper
                // call.
                activity.chatPresenter.addContactSuggestion(suggestionObj, contact);
            }
        } else {
            // Offline, nothing is built and runOnUiThreadSafely is called with only the activity.
            CommonUtils.runOnUiThreadSafely(activity);
        }
    }
}
