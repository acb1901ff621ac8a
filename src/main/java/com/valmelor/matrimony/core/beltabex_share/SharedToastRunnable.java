/*
 * Shows "Profile shared successfully" on the task's activity. SendProfileMessageTask posts it with
 * runOnUiThread after an adviser send.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.utils.CommonUtils;

class SharedToastRunnable implements Runnable {
    final SendProfileMessageTask task;

    SharedToastRunnable(SendProfileMessageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(task.activity, "Profile shared successfully");
    }
}
