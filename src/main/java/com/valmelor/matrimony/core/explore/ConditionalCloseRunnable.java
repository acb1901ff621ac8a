/*
 * Runnable that calls CommonUtils.logoutAndShowSessionExpired for the HomeActivity only while its
 * resumed flag is set; otherwise running it has no effect.
 */
package com.valmelor.matrimony.core.explore;

import com.valmelor.matrimony.utils.CommonUtils;

class ConditionalCloseRunnable implements Runnable {
  final HomeActivity activity;
  
  ConditionalCloseRunnable(HomeActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    if (activity.resumed) {
      CommonUtils.logoutAndShowSessionExpired(activity);
    }
  }
}
