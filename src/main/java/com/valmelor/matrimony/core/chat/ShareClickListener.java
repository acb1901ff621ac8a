/*
 * Share button handler: it collects the typed message and sends the share through the activity's
 * presenter.
 */
package com.valmelor.matrimony.core.chat;

import android.view.View;
import android.widget.EditText;

import com.valmelor.matrimony.core.explore.ExploreObject;

class ShareClickListener implements View.OnClickListener {
    final ChatProfileShareActivity activity;
    final SharedProfileData shareData;
    final EditText messageInput;
    final ExploreObject exploreObject;

    ShareClickListener(ChatProfileShareActivity activity, SharedProfileData shareData,
                       EditText messageInput, ExploreObject exploreObject) {
        this.activity = activity;
        this.shareData = shareData;
        this.messageInput = messageInput;
        this.exploreObject = exploreObject;
    }

    @Override
    public void onClick(View v) {
        // The trimmed message becomes the share's last action, which ProfileShareRunnable returns
        // as the caption extra.
        shareData.setLastAction(messageInput.getText().toString().trim());

        // Null counts are replaced with "0", so this path sends "0" instead of null to
        // saveSharedProfiles; values that are already set are kept.
        if (shareData.getLikeCount() == null)
            shareData.setLikeCount("0");

        if (shareData.getDislikeCount() == null)
            shareData.setDislikeCount("0");

        activity.presenter.shareProfile(shareData, exploreObject);
    }
}
