package com.valmelor.matrimony.core.dynamic_popup;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Logs the user out and shows the session-expired message, whatever the popup's state.
 */
class ActionCompletedRunnable implements Runnable {
  final DynamicPopupActivity activity;
  
  ActionCompletedRunnable(DynamicPopupActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    CommonUtils.logoutAndShowSessionExpired(activity);
  }
}
