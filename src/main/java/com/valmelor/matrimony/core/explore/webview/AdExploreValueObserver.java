/*
 * Keeps the JsBridge fragment's matchObject in step with an observed ExploreObject stream by
 * assigning every delivered value, null included, to that field.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.explore.ExploreObject;

class AdExploreValueObserver implements androidx.lifecycle.Observer<ExploreObject> {
    final AdWebViewFragment.JsBridge owner;

    AdExploreValueObserver(AdWebViewFragment.JsBridge jsBridge) {owner = jsBridge;}

    @Override
    public void onChanged(ExploreObject exploreObject) {
        owner.fragment.matchObject = exploreObject;
    }
}
