/*
 * When run, posts the given text to the activity through CommonUtils.showMessageOnUi. Its body is
 * the same as ShowMessageRunnable's.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowErrorRunnable implements Runnable {

    final FoundMyMatchActivity activity;
    final String message;

    ShowErrorRunnable(FoundMyMatchActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }

}
