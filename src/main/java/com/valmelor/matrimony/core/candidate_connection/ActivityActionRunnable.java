/*
 * Running it passes the held activity to CommonUtils.logoutAndShowSessionExpired; the activity is
 * fixed at construction and nothing else happens.
 */
package com.valmelor.matrimony.core.candidate_connection;

import com.valmelor.matrimony.utils.CommonUtils;

class ActivityActionRunnable implements Runnable {
  final CandidateConnectionActivity activity;

  ActivityActionRunnable(CandidateConnectionActivity activity) {
    this.activity = activity;

  }

  @Override
  public void run() {
    CommonUtils.logoutAndShowSessionExpired(activity);
  }
}
