package com.valmelor.matrimony.core.explore.webview;

import androidx.lifecycle.Observer;

import com.valmelor.matrimony.core.explore.ExploreObject;

class ExploreObserverGamma implements Observer<ExploreObject> {

    final WebViewFragment.JsBridge host;
    ExploreObserverGamma(WebViewFragment.JsBridge jsBridge) {

        this.host=jsBridge;
    }
    /**
     * Each change replaces the fragment's currentMatch, with null passed through as is.
     */
    @Override
    public void onChanged(ExploreObject object) {
        host.fragment.currentMatch=object;
    }

}
