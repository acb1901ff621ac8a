package com.valmelor.matrimony.core.explore.webview;

import androidx.lifecycle.Observer;

import com.valmelor.matrimony.core.explore.ExploreObject;

class ExploreObserverAlpha implements Observer<ExploreObject> {

    final WebViewFragment.JsBridge host;
    ExploreObserverAlpha(WebViewFragment.JsBridge jsBridge) {

        this.host=jsBridge;
    }
    /**
     * Copies every emitted value, including null, into the fragment's currentMatch.
     */
    @Override
    public void onChanged(ExploreObject object) {
        host.fragment.currentMatch=object;
    }

}
