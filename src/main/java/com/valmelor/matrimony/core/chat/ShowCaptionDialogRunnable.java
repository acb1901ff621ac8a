/*
 * Posted by ChatProfileShareActivity.onShareProfile so that showCaptionDialog, which builds views,
 * runs on the UI thread. It keeps the ExploreObject and the share data and passes them in that
 * order.
 */
package com.valmelor.matrimony.core.chat;

import com.valmelor.matrimony.core.explore.ExploreObject;

class ShowCaptionDialogRunnable implements Runnable {
    final ChatProfileShareActivity activity;
    final ExploreObject profile;
    final SharedProfileData details;

    ShowCaptionDialogRunnable(ChatProfileShareActivity activity, ExploreObject profile, SharedProfileData details) {
        this.activity = activity;
        this.profile = profile;
        this.details = details;
    }

    @Override
    public void run() {
        activity.showCaptionDialog(profile, details);
    }
}
