/*
 * Runnable that passes a message fixed at construction to CommonUtils.showMessageOnUi with the
 * HomeActivity, so it can be posted for later display.
 */
package com.valmelor.matrimony.core.explore;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowToastRunnable implements Runnable {
  final HomeActivity activity;
  final String message;
  
  ShowToastRunnable(HomeActivity activity, String message) {
    this.activity = activity;
    this.message = message;
  }
  
  @Override
  public void run() {
    CommonUtils.showMessageOnUi(activity, message);
  }
}
