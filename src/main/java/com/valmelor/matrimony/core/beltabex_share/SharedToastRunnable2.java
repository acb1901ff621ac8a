/*
 * Shows the same toast as SharedToastRunnable, posted by SendProfileMessageTask from its
 * non-adviser branch after sending to the channel group.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.utils.CommonUtils;

class SharedToastRunnable2 implements Runnable {
    final SendProfileMessageTask task;

    SharedToastRunnable2(SendProfileMessageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(task.activity, "Profile shared successfully");
    }
}
