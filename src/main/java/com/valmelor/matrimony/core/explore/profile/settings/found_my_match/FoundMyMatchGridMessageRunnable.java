/*
 * Runnable that keeps one message and, when run, passes it with the grid activity to
 * CommonUtils.showMessageOnUi, letting the display call be queued instead of made at once.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.valmelor.matrimony.utils.CommonUtils;

class FoundMyMatchGridMessageRunnable implements Runnable{
    private final FoundMyMatchGridActivity activity;

    private final String message;

    FoundMyMatchGridMessageRunnable(FoundMyMatchGridActivity foundMyMatchGridActivity, String message) {
        this.activity = foundMyMatchGridActivity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, this.message);
    }
}
