package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.SessionPrefs;

class DelayedReloadTask implements Runnable {

  final AdDialogOkListener owner;

  DelayedReloadTask(AdDialogOkListener listener) {
    this.owner = listener;
  }

  @Override
  public void run() {
    // The flag is set before the host is asked for contact access.
    SessionPrefs.setAdvisorAssigned(true);
    this.owner.fragment.listener.onContactAccessDenied();
  }
}
