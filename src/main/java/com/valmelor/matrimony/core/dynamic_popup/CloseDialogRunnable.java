/*
 * Runnable that, when run, hands the DynamicRatingPopupActivity it was built with to
 * CommonUtils.logoutAndShowSessionExpired and holds no other state.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import com.valmelor.matrimony.utils.CommonUtils;

class CloseDialogRunnable implements Runnable {
  final DynamicRatingPopupActivity activity;
  
  CloseDialogRunnable(DynamicRatingPopupActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    CommonUtils.logoutAndShowSessionExpired(activity);
  }
}
