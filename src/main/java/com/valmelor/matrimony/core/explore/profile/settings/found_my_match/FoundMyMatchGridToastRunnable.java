/*
 * Runnable carrying a message set at construction; running it hands the grid activity and that
 * message to CommonUtils.showMessageOnUi, so the call can wait until the runnable is executed.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.valmelor.matrimony.utils.CommonUtils;

class FoundMyMatchGridToastRunnable implements Runnable{
    private final FoundMyMatchGridActivity activity;

    private final String message;

    FoundMyMatchGridToastRunnable(FoundMyMatchGridActivity foundMyMatchGridActivity, String message) {
        this.activity = foundMyMatchGridActivity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, this.message);
    }
}
