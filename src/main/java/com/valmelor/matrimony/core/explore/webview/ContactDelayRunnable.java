/*
 * Does nothing when run; it only keeps a reference to the FullProfileWebViewActivity passed in.
 */
package com.valmelor.matrimony.core.explore.webview;

// empty task for FullProfileWebViewActivity
class ContactDelayRunnable implements Runnable {

    final FullProfileWebViewActivity activity;

    ContactDelayRunnable(FullProfileWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
