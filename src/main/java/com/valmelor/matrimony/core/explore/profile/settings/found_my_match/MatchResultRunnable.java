/*
 * Applies a confirmed match to the stored user, then either starts the group-chat flow or shows a
 * congratulation message. When the merge flag is "1" (case-insensitive), it copies the other
 * user's id, name and advisers, plus this user's advisers, into a MergeChatObjectFromNotification.
 * It then saves the match status with the merge-chat and chat-admin flags set and starts
 * MatchGroupCreationService with that object. Otherwise only the two status fields are saved
 * before the message is shown.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.valmelor.matrimony.core.fcm.MergeChatObjectFromNotification;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;

class MatchResultRunnable implements Runnable {

    final FoundMyMatchActivity activity;
    final FoundMatchMergeChatObject mergeChatObject;

    MatchResultRunnable(FoundMyMatchActivity activity, FoundMatchMergeChatObject mergeChatObject) {
        this.activity = activity;
        this.mergeChatObject = mergeChatObject;
    }

    @Override
    public void run() {
        // getMergeChatGroups must not return null, since equalsIgnoreCase is called on its result.
        if (mergeChatObject.getMergeChatGroups().equalsIgnoreCase("1")) {

            MergeChatObjectFromNotification object = new MergeChatObjectFromNotification();
            object.setUserByAdvisers(mergeChatObject.getUserToAdvisers());
            object.setUserAdvisers(mergeChatObject.getUserAdvisers());
            object.setUserByName(mergeChatObject.getUserToName());
            object.setUserById(mergeChatObject.getUserToId());

            User userObject = DBHelper.getUserObject();
            userObject.setFound_mymatch_status(mergeChatObject.getFoundMymatchStatus());
            userObject.setCandidateFoundMyMatchStatus(mergeChatObject.getFoundMymatchStatus());
            userObject.setMerge_chat_groups(true);
            userObject.setIs_chat_admin(true);
            // The record is saved before the service starts, so the stored user already carries
            // the merge-chat and admin flags when the service runs.
            userObject.update();
            // The match's chat group is created or merged by the service from this object.
            activity.startService(new android.content.Intent(activity, MatchGroupCreationService.class).putExtra("found_match_object", object));


        } else {
            User userObject = DBHelper.getUserObject();
            userObject.setFound_mymatch_status(mergeChatObject.getFoundMymatchStatus());
            userObject.setCandidateFoundMyMatchStatus(mergeChatObject.getFoundMymatchStatus());
            userObject.update();


            CommonUtils.showMessageOnUi(activity, "Congratulations, You have found your match");
        }

    }

}
