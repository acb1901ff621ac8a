/*
 * Running it hands the held activity and message to CommonUtils.showMessageOnUi. The message is
 * fixed when the runnable is built.
 */
package com.valmelor.matrimony.core.candidate_connection;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowToastRunnable implements Runnable {
  final CandidateConnectionActivity activity;

  final String message;

  ShowToastRunnable(CandidateConnectionActivity activity, String message) {
    this.activity = activity;
    this.message = message;

  }

  @Override
  public void run() {
    CommonUtils.showMessageOnUi(activity, message);
  }
}
