/*
 * Runnable holding a message fixed at construction; when run it passes the grid activity and that
 * message to CommonUtils.showMessageOnUi, so showing the text can be deferred to whoever runs it.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.valmelor.matrimony.utils.CommonUtils;

class FoundMyMatchGridErrorRunnable implements Runnable{

    private final String message;

    private final FoundMyMatchGridActivity activity;

    FoundMyMatchGridErrorRunnable(FoundMyMatchGridActivity foundMyMatchGridActivity, String message) {
        this.activity = foundMyMatchGridActivity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity,this.message);
    }
}
