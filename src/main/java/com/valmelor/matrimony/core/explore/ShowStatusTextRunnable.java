/*
 * Runnable that makes HomeActivity.statusTextTV visible and sets its text; because it touches a
 * view, it must run on the UI thread.
 */
package com.valmelor.matrimony.core.explore;

import android.view.View;

class ShowStatusTextRunnable implements Runnable {
  final HomeActivity activity;
  final String text;
  
  ShowStatusTextRunnable(HomeActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }
  
  @Override
  public void run() {
    activity.statusTextTV.setVisibility(View.VISIBLE);
    activity.statusTextTV.setText(text);
  }
}
