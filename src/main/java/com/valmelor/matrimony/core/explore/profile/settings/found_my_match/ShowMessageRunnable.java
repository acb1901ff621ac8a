/*
 * Holds an activity and a message and, when run, shows that message through
 * CommonUtils.showMessageOnUi. The text is fixed when the runnable is built.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowMessageRunnable implements Runnable {

    final FoundMyMatchActivity activity;
    final String message;

    ShowMessageRunnable(FoundMyMatchActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }

}
