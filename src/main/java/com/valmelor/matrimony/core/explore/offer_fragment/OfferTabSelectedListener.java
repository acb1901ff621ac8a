package com.valmelor.matrimony.core.explore.offer_fragment;

import com.google.android.material.tabs.TabLayout;

/**
 * Loads a page each time its tab is selected, so returning to a tab reloads it.
 */
class OfferTabSelectedListener implements TabLayout.c_2 {

    private final OfferParentFragment f;

    OfferTabSelectedListener(OfferParentFragment fragment) {
        f = fragment;
    }

    @Override
    public void b(TabLayout.Tab tab) {

        // Cases 0-2 follow the adapter's page order; all post the parent's postData and differ
        // only in URL suffix (none, 2, 3). Other values do nothing.
        switch (tab.c()) {
            case 0:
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
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void c(TabLayout.Tab tab) {
    }

}
