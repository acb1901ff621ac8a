/*
 * Runnable that makes the bridge fragment's gifWebView visible only when it is GONE; an INVISIBLE
 * view is left unchanged.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

class ShowGifWebViewTask2 implements Runnable{
    final AdWebViewFragment.JsBridge bridge;

    ShowGifWebViewTask2(AdWebViewFragment.JsBridge bridge){

        this.bridge = bridge;
    }

    @Override
    public void run() {
        if(bridge.fragment.gifWebView.getVisibility()== View.GONE){
            bridge.fragment.gifWebView.setVisibility(View.VISIBLE);
        }
    }
}
