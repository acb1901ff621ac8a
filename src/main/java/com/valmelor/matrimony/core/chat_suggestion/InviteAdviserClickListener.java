/*
 * Click handler that turns a contact suggestion into a ChatAdviserData request and hands it to the
 * activity's presenter with the action "add". It dismisses the dialog first, then requires a
 * network connection and a non-empty selectedRelation before building anything. Address, email,
 * subtitle and location are chosen from the current user's is_adviser, is_candidate,
 * last_role_switched_id and user_id, all read from DBHelper.getUserObject(). Profession, company,
 * status and info are always set last, from the relation and the candidate ids.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

class InviteAdviserClickListener implements View.OnClickListener {
    final ChatAddAdviserActivity activity;
    final Dialog dialog;
    final int position;
    final ChatContactObject suggestion;

    /**
     * The position is forwarded unchanged to addChatAdviser and is not checked against any list
     * here.
     */
    InviteAdviserClickListener(ChatAddAdviserActivity activity, Dialog dialog, ChatContactObject suggestion, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.suggestion = suggestion;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before any check, so it closes even when the click ends in the
        // offline path or the relation prompt.
        this.dialog.dismiss();
        // Without a network connection no request is built, and
        // CommonUtils.runOnUiThreadSafely(activity) is called instead.
        if (CommonUtils.isNetworkAvailable(activity)) {
            // An empty relation means none was picked or a clear listener reset it. The user is
            // asked how they know the contact, and nothing is sent.
            if (activity.selectedRelation.isEmpty()) {
                CommonUtils.showMessageOnUi(activity, "How do you know " + this.suggestion.getName() + " ?");
                return;
            }
            ChatAdviserData invitationAdviserData = new ChatAdviserData();
            invitationAdviserData.setContactNumber(this.suggestion.getContactNumber());
            invitationAdviserData.setPhotoUrl(this.suggestion.getPhotoUrl());
            // A user flagged as both adviser and candidate gets address "1", email "1", subtitle
            // "2" and location "2" when last_role_switched_id is null, empty or equal to their own
            // user_id. Example: user_id "12" with last_role_switched_id "57" falls to the final
            // else and gets address "2" and location "3".
            if (DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {
                // The null test must come before the equalsIgnoreCase calls below, which are made
                // on this id and would throw on null.
                if (DBHelper.getUserObject().getLast_role_switched_id() == null) {
                    invitationAdviserData.setAddress("1");
                    invitationAdviserData.setEmail("1");
                    invitationAdviserData.setSubtitle("2");
                    invitationAdviserData.setLocation("2");
                } else if (DBHelper.getUserObject().getLast_role_switched_id().equalsIgnoreCase("")) {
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
                    invitationAdviserData.setCompany("");
                    invitationAdviserData.setStatus(DBHelper.getUserObject().getCandidate_id());
                    invitationAdviserData.setInfo(DBHelper.getUserObject().getCandidate_rid());
                }
            } else if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("0")) {
                invitationAdviserData.setAddress("1");
                invitationAdviserData.setEmail("1");
                invitationAdviserData.setSubtitle("2");
                invitationAdviserData.setLocation("2");
            } else if (DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("0")) {
                if (DBHelper.getUserObject().getLast_role_switched_id() == null) {
                    invitationAdviserData.setAddress("2");
                    invitationAdviserData.setCompany("");
                    invitationAdviserData.setStatus(DBHelper.getUserObject().getCandidate_id());
                    invitationAdviserData.setInfo(DBHelper.getUserObject().getCandidate_rid());
                    invitationAdviserData.setEmail("1");
                    invitationAdviserData.setSubtitle("1");
                    invitationAdviserData.setLocation("2");
                } else if (DBHelper.getUserObject().getLast_role_switched_id().equalsIgnoreCase("")) {
                    invitationAdviserData.setAddress("2");
                    invitationAdviserData.setProfession(activity.selectedRelation);
                    invitationAdviserData.setCompany("");
                    invitationAdviserData.setStatus(DBHelper.getUserObject().getCandidate_id());
                    invitationAdviserData.setInfo(DBHelper.getUserObject().getCandidate_rid());
                    invitationAdviserData.setEmail("1");
                    invitationAdviserData.setSubtitle("1");
                    invitationAdviserData.setLocation("2");
                } else {
                    invitationAdviserData.setAddress("2");
                    invitationAdviserData.setProfession(activity.selectedRelation);
                    invitationAdviserData.setCompany("");
                    invitationAdviserData.setStatus(DBHelper.getUserObject().getCandidate_id());
                    invitationAdviserData.setInfo(DBHelper.getUserObject().getCandidate_rid());
                    invitationAdviserData.setEmail("1");
                    invitationAdviserData.setSubtitle("2");
                    invitationAdviserData.setLocation("3");
                }
            }
            // These four setters run on every path, so they decide the final profession, company,
            // status and info even where a branch already set them.
            invitationAdviserData.setProfession(activity.selectedRelation);
            invitationAdviserData.setCompany("");
            invitationAdviserData.setStatus(DBHelper.getUserObject().getCandidate_id());
            invitationAdviserData.setInfo(DBHelper.getUserObject().getCandidate_rid());
            activity.presenter.addChatAdviser(invitationAdviserData, this.position, "add");
        } else CommonUtils.runOnUiThreadSafely(activity);
    }
}
