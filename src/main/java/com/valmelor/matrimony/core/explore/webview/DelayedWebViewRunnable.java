/*
 * Does nothing when run; it only keeps a reference to the AdWebViewActivity passed in.
 */
package com.valmelor.matrimony.core.explore.webview;

// empty task for AdWebViewActivity
class DelayedWebViewRunnable implements Runnable {

    final AdWebViewActivity activity;

    DelayedWebViewRunnable(AdWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
