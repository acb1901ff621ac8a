/*
 * Shows "Profile shared successfully" through CommonUtils.showMessageOnUi, then finishes the
 * activity; the message is issued before finish is called.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.valmelor.matrimony.utils.CommonUtils;

class ProfileSharedRunnable implements Runnable {
    final ChatAddAdviserActivity activity;

    ProfileSharedRunnable(ChatAddAdviserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, "Profile shared successfully");
        activity.finish();
    }
}
