/*
 * Copies each emitted ExploreObject, possibly null, into the bridge's fragment.exploreObject,
 * overwriting the previous value and triggering no other update.
 */
package com.valmelor.matrimony.core.explore.webview;

import androidx.lifecycle.Observer;

import com.valmelor.matrimony.core.explore.ExploreObject;

class NetworkMapObjectObserverFour implements Observer<ExploreObject> {
    final NetworkMapWebViewFragment.JsBridge sink;

    NetworkMapObjectObserverFour(NetworkMapWebViewFragment.JsBridge sink) {
        this.sink = sink;
    }

    @Override
    public void onChanged(ExploreObject matchObject) {
        sink.fragment.exploreObject = matchObject;
    }
}
