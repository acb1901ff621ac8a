/*
 * When run, shows the approval message on PhotoResultRunnable's activity through
 * CommonUtils.showMessageOnUi; PhotoResultRunnable posts it after an approved upload.
 */
package com.valmelor.matrimony.core.fb;

import com.valmelor.matrimony.utils.CommonUtils;

class ApprovedToastRunnable implements Runnable {
  final PhotoResultRunnable task;

  ApprovedToastRunnable(PhotoResultRunnable task) {
    this.task = task;
  }

  @Override
  public void run() {
    CommonUtils
        .showMessageOnUi(task.activity, "Profile picture approved");
  }
}
