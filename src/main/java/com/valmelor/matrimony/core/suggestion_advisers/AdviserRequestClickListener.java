/*
 * Sends one suggestion or request about a contact when its button is tapped. It takes a relation
 * code from the selected adviser or from the stored user, checks the network, and checks that at
 * least one relation was chosen. It then clears the activity's invite fields and fills them from
 * the action ("Add" or "Refer") and the activity's requestType. Finally it passes a
 * ContactSuggestionObj built from those fields to the activity's presenter. The results are
 * written into shared fields of ContactInnerSuggestionActivity, so after a click those fields hold
 * the values of the last request. In the two wa_ cases, a contact whose comparison number matches
 * the candidate owner gets an alert instead of a request.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.app.Dialog;
import android.view.View;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.AppUtils;
import com.valmelor.matrimony.utils.Constants;

class AdviserRequestClickListener implements View.OnClickListener {

    /**
     * Activity whose fields (relations, requestType, selectedAdviser, presenter and the invite
     * values) onClick both reads and overwrites.
     */
    final ContactInnerSuggestionActivity activity;
    /**
     * Contact supplying the invitee id, rid, name, number and favourite flag; the wa_ and Refer
     * branches read the activity's contactObject instead.
     */
    final ContactDBObject contactObject;
    /**
     * Dialog holding the button; it is dismissed only after the network and relation checks pass,
     * so either failed check leaves it open.
     */
    final Dialog dialog;
    /**
     * Compared ignoring case with "Add" and "Refer"; any other value dismisses the dialog and
     * resets the fields but sends nothing.
     */
    final String action;

    AdviserRequestClickListener(ContactInnerSuggestionActivity activity,
                                ContactDBObject contactObject,
                                Dialog dialog,
                                String action) {
        this.activity = activity;
        this.contactObject = contactObject;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Relation code passed as the third argument to every sendSuggestion call: it comes from
        // the selected adviser's candidate relation when an adviser is set, otherwise from the
        // stored user's adviser relation.
        String type;
        if (activity.selectedAdviser != null) {
            type = activity.selectedAdviser.getCandidateRelation();
        } else {
            type = DBHelper.getUserObject().getAdviserRelation();
        }
        if (AppUtils.isNetworkAvailable(activity)) {
            // With no relation chosen, the user is asked how they know the contact (for example
            // "How do you know Anna ?") and nothing else happens: the dialog stays open and no
            // activity field changes.
            if (activity.relations.isEmpty()) {
                AppUtils.showMessage(activity, "How do you know " + contactObject.getContactName() + " ?");
            } else {
                dialog.dismiss();
                // Clear every invite field before branching so values from an earlier click cannot
                // leak into this request; a path that sends nothing leaves these defaults behind
                // (favourite "0", userRole "2").
                activity.inviteType = "";
                activity.inviteToBecome = "";
                activity.inviteeId = "";
                activity.inviteeRid = "";
                activity.favourite = "0";
                activity.userRole = "2";
                // Contacts without a user id or rid get empty strings, so the suggestion carries
                // "" rather than null for the invitee.
                if (contactObject.getContactUserId() != null) {
                    activity.inviteeId = contactObject.getContactUserId();
                } else {
                    activity.inviteeId = "";
                }
                if (contactObject.getContactUserRid() != null) {
                    activity.inviteeRid = contactObject.getContactUserRid();
                } else {
                    activity.inviteeRid = "";
                }

                if (action.equalsIgnoreCase("Add")) {
                    // requestType picks the invite; a value matching no case sends nothing. The
                    // four yc_/ayc_ cases set inviteType "2" and the two wa_ cases set "3".
                    switch (activity.requestType) {
                        case "yc_adviser_request":
                            // Adviser request for the current user's default candidate: candidate
                            // id and rid come from the stored user, the name from
                            // getDefaultCandidateName, inviteToBecome and favourite are "1", role
                            // "2", and the code is Constants.adviserRequest.
                            activity.inviteType = "2";
                            activity.candidateId = DBHelper.getUserObject().getCandidate_id();
                            activity.candidateRid = DBHelper.getUserObject().getCandidate_rid();
                            activity.candidateName = DBHelper.getUserObject().getDefaultCandidateName();
                            activity.inviteToBecome = "1";
                            activity.favourite = "1";
                            activity.userRole = "2";

                            activity.presenter.sendSuggestion(new ContactSuggestionObj(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), activity.inviteToBecome, activity.favourite,
                                    activity.inviteeId, activity.inviteeRid, activity.inviteType, activity.relations, "", activity.userRole, activity.candidateId,
                                    activity.candidateRid, contactObject.getContactName(), contactObject.getContactNumber(), String.valueOf(contactObject.getFavourite()),
                                    DBHelper.getUserObject().getGender(), activity.candidateName, DBHelper.getUserObject().getUser_name(), Constants.adviserRequest),
                                    contactObject, type, "");
                            break;
                        // Candidate request: candidate id and rid are empty and the candidate name
                        // is the contact's own name; role "1", inviteToBecome "2", favourite "0",
                        // sent with the literal code "candidate_request".
                        case "yc_candidate_request":
                            activity.inviteType = "2";
                            activity.userRole = "1";
                            activity.candidateId = "";
                            activity.candidateRid = "";
                            activity.candidateName = contactObject.getContactName();
                            activity.inviteToBecome = "2";
                            activity.favourite = "0";
                            activity.userRole = "1";

                            activity.presenter.sendSuggestion(new ContactSuggestionObj(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), activity.inviteToBecome, activity.favourite,
                                    activity.inviteeId, activity.inviteeRid, activity.inviteType, activity.relations, "", activity.userRole, activity.candidateId,
                                    activity.candidateRid, contactObject.getContactName(), contactObject.getContactNumber(), String.valueOf(contactObject.getFavourite()),
                                    DBHelper.getUserObject().getGender(), activity.candidateName, DBHelper.getUserObject().getUser_name(), "candidate_request"),
                                    contactObject, type, "");
                            break;
                        // This case and ayc_refer_request below set the same values: the candidate
                        // comes from the stored user's candidate id, rid and getCandidate_name,
                        // with role "1", inviteToBecome "2" and the code "candidate_request".
                        case "yc_refer_request":
                            activity.inviteType = "2";
                            activity.userRole = "1";
                            activity.candidateId = DBHelper.getUserObject().getCandidate_id();
                            activity.candidateRid = DBHelper.getUserObject().getCandidate_rid();
                            activity.candidateName = DBHelper.getUserObject().getCandidate_name();
                            activity.inviteToBecome = "2";
                            activity.favourite = "0";
                            activity.userRole = "1";

                            activity.presenter.sendSuggestion(new ContactSuggestionObj(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), activity.inviteToBecome, activity.favourite,
                                    activity.inviteeId, activity.inviteeRid, activity.inviteType, activity.relations, "", activity.userRole, activity.candidateId,
                                    activity.candidateRid, contactObject.getContactName(), contactObject.getContactNumber(), String.valueOf(contactObject.getFavourite()),
                                    DBHelper.getUserObject().getGender(), activity.candidateName, DBHelper.getUserObject().getUser_name(), "candidate_request"),
                                    contactObject, type, "");
                            break;
                        case "ayc_refer_request":
                            activity.inviteType = "2";
                            activity.userRole = "1";
                            activity.candidateId = DBHelper.getUserObject().getCandidate_id();
                            activity.candidateRid = DBHelper.getUserObject().getCandidate_rid();
                            activity.candidateName = DBHelper.getUserObject().getCandidate_name();
                            activity.inviteToBecome = "2";
                            activity.favourite = "0";
                            activity.userRole = "1";

                            activity.presenter.sendSuggestion(new ContactSuggestionObj(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), activity.inviteToBecome, activity.favourite,
                                    activity.inviteeId, activity.inviteeRid, activity.inviteType, activity.relations, "", activity.userRole, activity.candidateId,
                                    activity.candidateRid, contactObject.getContactName(), contactObject.getContactNumber(), String.valueOf(contactObject.getFavourite()),
                                    DBHelper.getUserObject().getGender(), activity.candidateName, DBHelper.getUserObject().getUser_name(), "candidate_request"),
                                    contactObject, type, "");
                            break;
                        // This case needs a selected adviser; without one it neither sends nor
                        // shows anything, although the dialog was already dismissed.
                        case "wa_adviser_request":
                            if (activity.selectedAdviser != null) {
                                // If the adviser's candidate owner id equals the contact's
                                // comparison number (ignoring case), no request is sent and an
                                // alert is shown instead.
                                if (!activity.selectedAdviser.getCandidate_owner_id().equalsIgnoreCase(activity.contactObject.getContactNumberCompare())) {
                                    // The candidate comes from the selected adviser, not from the
                                    // stored user as in the yc_ cases.
                                    activity.candidateId = activity.selectedAdviser.getCandidate_id();
                                    activity.candidateRid = activity.selectedAdviser.getCandidate_rid();
                                    activity.inviteType = "3";
                                    activity.userRole = "2";
                                    activity.inviteToBecome = "2";
                                    activity.candidateName = activity.selectedAdviser.getCandidate_name();
                                    // The favourite flag is sent as text: a favourite adviser
                                    // gives "1", any other adviser "0".
                                    if (activity.selectedAdviser.isFavourite()) {
                                        activity.favourite = "1";
                                    } else {
                                        activity.favourite = "0";
                                    }
                                    // Sent with Constants.referRequest; the contact name, number
                                    // and favourite come from the activity's contactObject.
                                    activity.presenter.sendSuggestion(new ContactSuggestionObj(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), activity.inviteToBecome, activity.favourite,
                                            activity.inviteeId, activity.inviteeRid, activity.inviteType, activity.relations, "", activity.userRole,
                                            activity.candidateId, activity.candidateRid, activity.contactObject.getContactName(),
                                            activity.contactObject.getContactNumber(), String.valueOf(activity.contactObject.getFavourite()),
                                            DBHelper.getUserObject().getGender(), activity.candidateName, DBHelper.getUserObject().getUser_name(), Constants.referRequest), activity.contactObject, type, "");
                                } else {
                                    // setCancelable(false) leaves Ok as the only way to close the
                                    // alert; its listener is given this click listener.
                                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyDialogTheme);
                                    alertDialogBuilder.setCancelable(false);
                                    alertDialogBuilder.setMessage("Unable to request.");
                                    alertDialogBuilder.setPositiveButton("Ok", new ParentCancelListener(this));
                                    alertDialogBuilder.create().show();
                                }
                            }
                            break;
                        // Same owner check and the same values as wa_adviser_request; only the
                        // listener type on the alert's Ok button differs.
                        case "wa_adviser_refer_request":
                            if (activity.selectedAdviser != null) {
                                if (!activity.selectedAdviser.getCandidate_owner_id().equalsIgnoreCase(activity.contactObject.getContactNumberCompare())) {
                                    activity.candidateId = activity.selectedAdviser.getCandidate_id();
                                    activity.candidateRid = activity.selectedAdviser.getCandidate_rid();
                                    activity.inviteType = "3";
                                    activity.userRole = "2";
                                    activity.inviteToBecome = "2";
                                    activity.candidateName = activity.selectedAdviser.getCandidate_name();
                                    if (activity.selectedAdviser.isFavourite()) {
                                        activity.favourite = "1";
                                    } else {
                                        activity.favourite = "0";
                                    }

                                    activity.presenter.sendSuggestion(new ContactSuggestionObj(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), activity.inviteToBecome, activity.favourite,
                                            activity.inviteeId, activity.inviteeRid, activity.inviteType, activity.relations, "", activity.userRole,
                                            activity.candidateId, activity.candidateRid, activity.contactObject.getContactName(),
                                            activity.contactObject.getContactNumber(), String.valueOf(activity.contactObject.getFavourite()),
                                            DBHelper.getUserObject().getGender(), activity.candidateName, DBHelper.getUserObject().getUser_name(), Constants.referRequest), activity.contactObject, type, "");
                                } else {
                                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyDialogTheme);
                                    alertDialogBuilder.setCancelable(false);
                                    alertDialogBuilder.setMessage("Unable to request.");
                                    alertDialogBuilder.setPositiveButton("Ok", new ParentDismissListener(this));
                                    alertDialogBuilder.create().show();
                                }
                            }
                            break;
                    }
                } else if (action.equalsIgnoreCase("Refer")) {
                    // Without a selected adviser, Refer sends nothing even though the dialog was
                    // dismissed and the fields were reset.
                    if (activity.selectedAdviser != null) {
                        activity.candidateId = activity.selectedAdviser.getCandidate_id();
                        activity.candidateRid = activity.selectedAdviser.getCandidate_rid();
                        activity.inviteType = "3";
                        activity.userRole = "2";
                        activity.inviteToBecome = "2";
                        activity.candidateName = activity.selectedAdviser.getCandidate_name();
                        if (activity.selectedAdviser.isFavourite()) {
                            activity.favourite = "1";
                        } else {
                            activity.favourite = "0";
                        }
                        activity.presenter.sendSuggestion(new ContactSuggestionObj(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), activity.inviteToBecome, activity.favourite,
                                activity.inviteeId, activity.inviteeRid, activity.inviteType, activity.relations, "", activity.userRole,
                                activity.candidateId, activity.candidateRid, activity.contactObject.getContactName(),
                                activity.contactObject.getContactNumber(), String.valueOf(activity.contactObject.getFavourite()),
                                DBHelper.getUserObject().getGender(), activity.candidateName, DBHelper.getUserObject().getUser_name(), Constants.referRequest), activity.contactObject, type, "");
                    }
                }
            }
        } else {
            // Offline taps show only a message; the dialog stays open and no field is touched.
            AppUtils.showNoInternetMessage(activity);
        }
    }
}
