/*
 * Shares a profile from BeltabexShareActivity. It sets the image-share feedback text as the
 * SharedProfileData's last action, then passes the data, the explore object and the activity's
 * shareType to activity.sharer.shareProfile.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.ExploreObject;

class ShareImageRunnable implements Runnable {
    final SharedProfileData chatMessage;
    final BeltabexShareActivity activity;
    final ExploreObject exploreObject;

    ShareImageRunnable(BeltabexShareActivity applozicshareactivity, SharedProfileData sharedprofiledata, ExploreObject exploreobject) {
        activity = applozicshareactivity;
        chatMessage = sharedprofiledata;
        exploreObject = exploreobject;
    }

    @Override
    public void run() {
        chatMessage.setLastAction(activity.getString(R.string.share_image_feedback));
        // Null like and dislike counts become "0"; the object passed in is changed in place.
        if (chatMessage.getLikeCount() == null) {
            chatMessage.setLikeCount("0");
        }
        if (chatMessage.getDislikeCount() == null) {
            chatMessage.setDislikeCount("0");
        }
        activity.sharer.shareProfile(chatMessage, exploreObject, activity.shareType);
    }
}
