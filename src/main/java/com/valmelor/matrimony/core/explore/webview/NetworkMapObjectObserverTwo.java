/*
 * Assigns each changed ExploreObject, null or not, to the exploreObject field of the fragment held
 * by the bridge, with no further side effects.
 */
package com.valmelor.matrimony.core.explore.webview;

import androidx.lifecycle.Observer;

import com.valmelor.matrimony.core.explore.ExploreObject;

class NetworkMapObjectObserverTwo implements Observer<ExploreObject> {
    final NetworkMapWebViewFragment.JsBridge sink;

    NetworkMapObjectObserverTwo(NetworkMapWebViewFragment.JsBridge sink) {
        this.sink = sink;
    }

    @Override
    public void onChanged(ExploreObject matchObject) {

        sink.fragment.exploreObject = matchObject;
    }
}
