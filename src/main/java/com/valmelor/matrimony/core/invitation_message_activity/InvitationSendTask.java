/*
 * Runnable that the activity runs on the UI thread after the presenter returns a user, to finish
 * the invitation. It shows the sending message and clears the stored user's registered fields. It
 * then copies the returned name and gender into the stored user. Only when both suggestion and
 * contact are present does it store the inviter relation and, if the network is available, ask the
 * activity's presenter to send the suggestion.
 */
package com.valmelor.matrimony.core.invitation_message_activity;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.CommonUtils;

class InvitationSendTask implements Runnable {
    final InvitationMessageActivity activity;
    final User user;
    final ContactSuggestionObj suggestion;
    final ContactDBObject contact;

    InvitationSendTask(InvitationMessageActivity enclosing, User user, ContactSuggestionObj suggestion, ContactDBObject contactObject) {
        this.activity = enclosing;
        this.user = user;
        this.suggestion = suggestion;
        this.contact = contactObject;
    }

    @Override
    public void run() {
        activity.showProgress("Sending invitation");
        User userObject = DBHelper.getUserObject();
        userObject.setRegisteredFields("");
        userObject.setUser_name(this.user.getUser_name());
        userObject.setGender(this.user.getGender());
        userObject.update();
        // With a null suggestion or contact, the user record is still updated but nothing is sent.
        if (this.suggestion != null && this.contact != null) {
            SessionPrefs.setCandidateRelation(this.suggestion.getInviterRelation());
            if (CommonUtils.isNetworkAvailable(activity)) {
                activity.presenter.sendSuggestion(this.suggestion, this.contact, "", "");
            } else {
                CommonUtils.runOnUiThreadSafely(activity);
            }
        }
    }
}
