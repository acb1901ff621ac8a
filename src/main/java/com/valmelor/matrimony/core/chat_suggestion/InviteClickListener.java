/*
 * Handles the invite button for an existing ChatAdviserData entry. It dismisses the dialog, checks
 * the network and selectedRelation, and copies the entry's contact number and photo URL into a new
 * ChatAdviserData. It then fills the role-dependent fields and passes the request, its position
 * and the action "invite" to presenter.addChatAdviser. The source entry is only read, never
 * modified.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

class InviteClickListener implements View.OnClickListener {
    final ChatAddAdviserActivity activity;
    final ChatAdviserData invitation;
    final int position;
    final Dialog dialog;

    InviteClickListener(
            ChatAddAdviserActivity activity,
            Dialog dialog,
            ChatAdviserData invitation,
            int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.invitation = invitation;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the dialog is gone on every outcome, including the offline and
        // missing-relation returns.
        dialog.dismiss();
        // When offline, CommonUtils.runOnUiThreadSafely(activity) runs instead and no request is
        // sent.
        if (CommonUtils.isNetworkAvailable(activity)) {
            // An empty selectedRelation blocks sending; the prompt names the invitation's contact,
            // and the method returns without calling the presenter.
            if (activity.selectedRelation.isEmpty()) {
                CommonUtils.showMessageOnUi(activity, "How do you know " + this.invitation.getName() + " ?");
                return;
            }
            ChatAdviserData invitationAdviserData = new ChatAdviserData();
            invitationAdviserData.setContactNumber(this.invitation.getContactNumber());
            invitationAdviserData.setPhotoUrl(this.invitation.getPhotoUrl());
            // When both the adviser and candidate flags are "1", a null, empty or self-matching
            // last_role_switched_id gives address "1", email "1", subtitle "2" and location "2".
            // Example: user_id "12" with last_role_switched_id "57" reaches the else branch and
            // gets address "2" and location "3".
            if (DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {
                if (DBHelper.getUserObject().getLast_role_switched_id() == null) {
                    invitationAdviserData.setAddress("1");
                    invitationAdviserData.setEmail("1");
                    invitationAdviserData.setSubtitle("2");
                    invitationAdviserData.setLocation("2");
                } else if (DBHelper.getUserObject().getLast_role_switched_id().isEmpty()) {
                    invitationAdviserData.setAddress("1");
                    invitationAdviserData.setEmail("1");
                    invitationAdviserData.setSubtitle("2");
                    invitationAdviserData.setLocation("2");
                } else if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getLast_role_switched_id())) {
                    invitationAdviserData.setAddress("1");
                    invitationAdviserData.setEmail("1");
                    invitationAdviserData.setSubtitle("2");
                    invitationAdviserData.setLocation("2");
                } else {
                    invitationAdviserData.setAddress("2");
                    invitationAdviserData.setEmail("1");
                    invitationAdviserData.setSubtitle("2");
                    invitationAdviserData.setLocation("3");
                    invitationAdviserData.setProfession(activity.selectedRelation);
                    invitationAdviserData.setCompany("");
                    invitationAdviserData.setStatus(DBHelper.getUserObject().getCandidate_id());
                    invitationAdviserData.setInfo(DBHelper.getUserObject().getCandidate_rid());
                }
            } else {
                // A candidate-only user ("1"/"0") gets the same four values as the both-roles
                // default.
                if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("0")) {
                    invitationAdviserData.setAddress("1");
                    invitationAdviserData.setEmail("1");
                    invitationAdviserData.setSubtitle("2");
                    invitationAdviserData.setLocation("2");
                } else if (DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("0")) {
                    if (DBHelper.getUserObject().getLast_role_switched_id() == null) {
                        invitationAdviserData.setAddress("2");
                        invitationAdviserData.setEmail("1");
                        invitationAdviserData.setSubtitle("1");
                        invitationAdviserData.setLocation("2");
                        invitationAdviserData.setProfession(activity.selectedRelation);
                        invitationAdviserData.setCompany("");
                        invitationAdviserData.setStatus(DBHelper.getUserObject().getCandidate_id());
                        invitationAdviserData.setInfo(DBHelper.getUserObject().getCandidate_rid());
                    } else if (DBHelper.getUserObject().getLast_role_switched_id().equalsIgnoreCase("")) {
                        invitationAdviserData.setAddress("2");
                        invitationAdviserData.setEmail("1");
                        invitationAdviserData.setSubtitle("1");
                        invitationAdviserData.setLocation("2");
                        invitationAdviserData.setProfession(activity.selectedRelation);
                        invitationAdviserData.setCompany("");
                        invitationAdviserData.setStatus(DBHelper.getUserObject().getCandidate_id());
                        invitationAdviserData.setInfo(DBHelper.getUserObject().getCandidate_rid());
                    } else {
                        invitationAdviserData.setAddress("2");
                        invitationAdviserData.setEmail("1");
                        invitationAdviserData.setSubtitle("2");
                        invitationAdviserData.setLocation("3");
                        invitationAdviserData.setProfession(activity.selectedRelation);
                        invitationAdviserData.setCompany("");
                        invitationAdviserData.setStatus(DBHelper.getUserObject().getCandidate_id());
                        invitationAdviserData.setInfo(DBHelper.getUserObject().getCandidate_rid());
                    }
                }
            }

            // These setters run on every successful path and override any profession, company,
            // status or info set inside the branches.
            invitationAdviserData.setProfession(activity.selectedRelation);
            invitationAdviserData.setCompany("");
            invitationAdviserData.setStatus(DBHelper.getUserObject().getCandidate_id());
            invitationAdviserData.setInfo(DBHelper.getUserObject().getCandidate_rid());
            // The action string "invite" is what separates this request from the suggestion-side
            // "add" call; the position is forwarded unchanged.
            activity.presenter.addChatAdviser(invitationAdviserData, this.position, "invite");
        } else CommonUtils.runOnUiThreadSafely(activity);
    }
}
