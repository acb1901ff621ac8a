/*
 * Receives each ExploreObject emitted by an observed LiveData and stores it as matchObject on the
 * fragment held by the JsBridge, replacing any earlier value.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.explore.ExploreObject;

class AdExploreObserver implements androidx.lifecycle.Observer<ExploreObject> {
    final AdWebViewFragment.JsBridge owner;

    AdExploreObserver(AdWebViewFragment.JsBridge jsBridge) {owner = jsBridge;}

    @Override
    public void onChanged(ExploreObject exploreObject) {
        owner.fragment.matchObject = exploreObject;
    }
}
