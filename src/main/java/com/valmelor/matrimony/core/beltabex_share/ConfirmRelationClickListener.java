/*
 * Confirm button of the relation dialog. It sends nothing without a network or a chosen
 * relationship. Otherwise it closes the dialog, builds a ContactSuggestionObj from the user's
 * candidate and adviser flags plus the contact's details, and passes it with the contact to the
 * activity's SharePresenter through sendSuggestion. The relationship it reads is the field that
 * onItemClick keeps in step with the dialog's single selection.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.PreferenceKeys;

class ConfirmRelationClickListener implements View.OnClickListener{
    final BeltabexShareActivity activity;
    final ContactDBObject contact;
    final Dialog dialog;

    ConfirmRelationClickListener(BeltabexShareActivity beltabexShareActivity, ContactDBObject contact, Dialog dialog) {
        this.activity=beltabexShareActivity;
        this.contact=contact;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isNetworkAvailable(activity)) {
            // The dialog stays open with a prompt, so the user can still pick a relation.
            if (activity.relationship.isEmpty()) {
                CommonUtils.showMessageOnUi(activity, "How do you know " + contact.getName() + " ?");
            } else {
                dialog.dismiss();
                String requestFrom = "";
                String requestTo = "";
                String adviserId = "";
                String adviserRid = "";
                // A missing user id or rid becomes an empty string so the suggestion never carries
                // null for them.
                String contactId = contact.getUserId() != null ? contact.getUserId() : "";
                String contactRid = contact.getUserRid() != null ? contact.getUserRid() : "";
                String requestType = "";
                String inviteType = "";
                String relation = activity.relationship;
                String adviserName = "";
                // A user who is both candidate and adviser, with the user id equal to the
                // candidate id, sends a candidate request: from "1", to "1", invite "2". The
                // adviser name is the user's own name.
                if ((DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1")) {
                    if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {
                        requestFrom = "1";
                        requestTo = "1";
                        inviteType = "2";
                        requestType = PreferenceKeys.candidateRequest;
                        adviserId = DBHelper.getUserObject().getCandidate_id();
                        adviserRid = DBHelper.getUserObject().getCandidate_rid();
                        adviserName = DBHelper.getUserObject().getUser_name();

                    } else {
                        // The same dual-role user acting for another candidate sends an adviser
                        // request: from "2", invite "3", with the default candidate's name.
                        requestFrom = "2";
                        inviteType = "3";
                        requestType = PreferenceKeys.adviserRequest;
                        adviserId = DBHelper.getUserObject().getCandidate_id();
                        adviserRid = DBHelper.getUserObject().getCandidate_rid();
                        adviserName = DBHelper.getUserObject().getDefaultCandidateName();
                        // The null check comes before unboxing the Boolean. requestTo is "1" only
                        // when candidate admin is true, and "0" when it is false or null.
                        if(DBHelper.getUserObject().getIs_candidate_admin()!=null && DBHelper.getUserObject().getIs_candidate_admin())
                            requestTo="1";
                        else
                            requestTo="0";

                    }

                } else if ((DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("0")) {
                    // A candidate-only user gets the same codes as the first branch, but the
                    // adviser name is the default candidate name rather than the user's own name.
                    requestFrom = "1";
                    requestTo = "1";
                    inviteType = "2";
                    requestType = PreferenceKeys.candidateRequest;
                    adviserId = DBHelper.getUserObject().getCandidate_id();
                    adviserRid = DBHelper.getUserObject().getCandidate_rid();
                    adviserName = DBHelper.getUserObject().getDefaultCandidateName();

                } else if ((DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("0")) && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1")) {
                    // An adviser-only user gets the same codes and admin rule as the dual-role
                    // user acting for another candidate.
                    requestFrom = "2";
                    inviteType = "3";
                    requestType = PreferenceKeys.adviserRequest;
                    adviserId = DBHelper.getUserObject().getCandidate_id();
                    adviserRid = DBHelper.getUserObject().getCandidate_rid();
                    adviserName = DBHelper.getUserObject().getDefaultCandidateName();
                    if(DBHelper.getUserObject().getIs_candidate_admin()!=null && DBHelper.getUserObject().getIs_candidate_admin())
                        requestTo="1";
                    else
                        requestTo="0";

                } else {
                    // When neither flag is "1", only requestTo is set, to "0"; the other codes
                    // stay empty.
                    requestTo = "0";
                }
                // Arguments are positional. After the relation they include a fixed "" and a fixed
                // "2", then the adviser ids and name, the contact's name, number and contact id as
                // a string, and the user's gender and name.
                ContactSuggestionObj suggestionObj=new ContactSuggestionObj(DBHelper.getUserObject().getUser_id(),DBHelper.getUserObject().getUser_rid(),requestFrom,requestTo,
                        contactId,contactRid,inviteType,relation,"","2",adviserId,adviserRid,contact.getName(),contact.getNumber(),String.valueOf(contact.getContactId()),DBHelper.getUserObject().getGender(),adviserName,DBHelper.getUserObject().getUser_name(),requestType);
           activity.sharer.sendSuggestion(suggestionObj,contact);
            }
        } else
            CommonUtils.showMessageOnUi(activity, "No network connection. Please check your connection and try again.");
    }
}
