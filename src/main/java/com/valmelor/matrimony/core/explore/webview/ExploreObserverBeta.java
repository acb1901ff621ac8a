package com.valmelor.matrimony.core.explore.webview;

import androidx.lifecycle.Observer;

import com.valmelor.matrimony.core.explore.ExploreObject;

class ExploreObserverBeta implements Observer<ExploreObject> {

    final WebViewFragment.JsBridge host;
    ExploreObserverBeta(WebViewFragment.JsBridge jsBridge) {

        this.host=jsBridge;
    }
    /**
     * Keeps the fragment's currentMatch equal to the latest emitted value, null included.
     */
    @Override
    public void onChanged(ExploreObject object) {
        host.fragment.currentMatch=object;
    }

}
