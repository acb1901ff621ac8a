/*
 * On every LiveData change, writes the new ExploreObject into matchObject on the JsBridge's
 * fragment, so that field holds the most recently emitted value.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.explore.ExploreObject;

class AdExploreRefreshObserver implements androidx.lifecycle.Observer<ExploreObject> {
    final AdWebViewFragment.JsBridge owner;

    AdExploreRefreshObserver(AdWebViewFragment.JsBridge jsBridge) {owner = jsBridge;}

    @Override
    public void onChanged(ExploreObject exploreObject) {
        owner.fragment.matchObject = exploreObject;
    }
}
