package com.valmelor.matrimony.core.suggestion_advisers;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Confirm on the relation dialog: invites the contact to become an adviser of the user's candidate
 * profile, with the picked relation.
 */
class ContactSelectClickListener implements View.OnClickListener {
    final ContactSuggestionActivity activity;
    final ContactDBObject contact;
    final Dialog dialog;

    ContactSelectClickListener(ContactSuggestionActivity activity, ContactDBObject contact, Dialog dialog) {
        this.activity = activity;
        this.contact = contact;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Offline, or with no relation picked, nothing is sent and the dialog stays open.
        if (!CommonUtils.isNetworkAvailable(activity)) {
            CommonUtils.runOnUiThreadSafely(activity);
        } else if (activity.selectedRelation.isEmpty()) {
            CommonUtils.showMessageOnUi(activity, "How do you know " + contact.getContactName() + " ?");
        } else {
            dialog.dismiss();
            User user = DBHelper.getUserObject();
            // As in onInvite: without a candidate id, or with the user's own, the user is the
            // candidate (role "1", admin); otherwise they invite as adviser of that candidate.
            boolean self = user.getCandidate_id() == null || user.getCandidate_id().equalsIgnoreCase(user.getUser_id());
            // Invite type "2" with invite-to-become "2" is an adviser request.
            activity.presenter.sendSuggestion(new ContactSuggestionObj(user.getUser_id(), user.getUser_rid(),
                    self ? "1" : "2", self ? "1" : "0",
                    contact.getContactUserId() != null ? contact.getContactUserId() : "",
                    contact.getContactUserRid() != null ? contact.getContactUserRid() : "",
                    "2", activity.selectedRelation, "", "2",
                    self ? user.getUser_id() : user.getCandidate_id(), self ? user.getUser_rid() : user.getCandidate_rid(),
                    contact.getContactName(), contact.getContactNumber(), String.valueOf(contact.getFavourite()),
                    user.getGender(), self ? user.getUser_name() : user.getDefaultCandidateName(), user.getUser_name(),
                    activity.sourceScreen), contact, activity.selectedRelation, "");
        }
    }
}
