/*
 * Stores every ExploreObject emitted by the observed LiveData, including null, into
 * sink.fragment.exploreObject, replacing whatever the fragment held before.
 */
package com.valmelor.matrimony.core.explore.webview;

import androidx.lifecycle.Observer;

import com.valmelor.matrimony.core.explore.ExploreObject;

class NetworkMapObjectObserverThree implements Observer<ExploreObject> {
    final NetworkMapWebViewFragment.JsBridge sink;

    NetworkMapObjectObserverThree(NetworkMapWebViewFragment.JsBridge sink) {
        this.sink = sink;
    }

    @Override
    public void onChanged(ExploreObject matchObject) {

        sink.fragment.exploreObject = matchObject;
    }
}
