/*
 * Copies each ExploreObject it observes into the JsBridge fragment's matchObject field, and stores
 * a null emission as null without any check.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.explore.ExploreObject;

class AdExploreUpdateObserver implements androidx.lifecycle.Observer<ExploreObject> {
    final AdWebViewFragment.JsBridge owner;

    AdExploreUpdateObserver(AdWebViewFragment.JsBridge jsBridge) {owner = jsBridge;}

    @Override
    public void onChanged(ExploreObject exploreObject) {
        owner.fragment.matchObject = exploreObject;
    }
}
