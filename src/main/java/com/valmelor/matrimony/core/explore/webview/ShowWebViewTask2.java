/*
 * Runnable that shows the bridge fragment's mWebView and removes gifWebView from layout, so the
 * page takes the GIF view's place.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

class ShowWebViewTask2 implements Runnable{

    final AdWebViewFragment.JsBridge bridge;

    ShowWebViewTask2(AdWebViewFragment.JsBridge bridge){

        this.bridge = bridge;
    }

    @Override
    public void run() {
        bridge.fragment.mWebView.setVisibility(View.VISIBLE);
        bridge.fragment.gifWebView.setVisibility(View.GONE);
    }
}
