package com.valmelor.matrimony.core.explore.webview;

import androidx.lifecycle.Observer;

import com.valmelor.matrimony.core.explore.ExploreObject;

class ExploreObserverDelta implements Observer<ExploreObject> {

    final WebViewFragment.JsBridge host;
    ExploreObserverDelta(WebViewFragment.JsBridge jsBridge) {

        this.host=jsBridge;
    }
    /**
     * Each emitted value, null included, becomes the fragment's currentMatch.
     */
    @Override
    public void onChanged(ExploreObject object) {
        host.fragment.currentMatch=object;
    }

}
