package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.SessionPrefs;

class DelayedReloadTask implements Runnable {

  final AdDialogOkListener owner;

  DelayedReloadTask(AdDialogOkListener listener) {
    this.owner = listener;
  }

  @Override
  public void run() {
    // The flag is set before reloading, so the reloaded page sees it.
    SessionPrefs.setAdvisorAssigned(true);
    this.owner.fragment.webViewHandler.reload();
  }
}
