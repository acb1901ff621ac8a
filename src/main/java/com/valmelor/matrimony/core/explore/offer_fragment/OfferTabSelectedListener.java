/*
 * Reloads the chosen offers tab in the parent fragment. Positions 0, 1 and 2 go to
 * promotionsFragment, shortlistedFragment and ignoredFragment, each with its own list address and
 * the parent's current postData. Any other position matches no case, and because unselect and
 * reselect are empty, tapping the tab already shown does not reload it.
 */
package com.valmelor.matrimony.core.explore.offer_fragment;

import com.google.android.material.tabs.TabLayout;

class OfferTabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final OfferParentFragment f;

    OfferTabSelectedListener(OfferParentFragment fragment) {
        f = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        switch (tab.getPosition()) {
            case 0:
                // The page fields must already be set by setupTabs, or this line throws
                // NullPointerException; postData is read when the tab is chosen, not when the
                // listener is created.
                f.promotionsFragment.loadUrl("https://www.matrimony.example/offers/get_list/", f.postData);
                break;
            case 1:
                f.shortlistedFragment.loadUrl("https://www.matrimony.example/offers/get_list/2", f.postData);
                break;
            case 2:
                f.ignoredFragment.loadUrl("https://www.matrimony.example/offers/get_list/3", f.postData);
                break;
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

}
