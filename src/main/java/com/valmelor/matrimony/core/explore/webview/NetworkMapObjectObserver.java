/*
 * Copies each new ExploreObject from the match LiveData, null included, into the exploreObject
 * field of the fragment reached through the bridge; nothing else is refreshed.
 */
package com.valmelor.matrimony.core.explore.webview;

import androidx.lifecycle.Observer;

import com.valmelor.matrimony.core.explore.ExploreObject;

class NetworkMapObjectObserver implements Observer<ExploreObject> {
    final NetworkMapWebViewFragment.JsBridge sink;

    NetworkMapObjectObserver(NetworkMapWebViewFragment.JsBridge sink) {
        this.sink = sink;
    }

    @Override
    public void onChanged(ExploreObject matchObject) {

        sink.fragment.exploreObject = matchObject;
    }
}
