/*
 * Keeps ExploreFragment's pager in step with its tab row and loads each profile tab's page only
 * when needed. On selection it calls fragment.listener.onResult, then asks that tab's own fragment
 * to load its url with fragment.baseParams. A per-tab loaded flag and one shared reload flag, both
 * kept in SessionPrefs, decide whether the load happens.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.google.android.material.tabs.TabLayout;
import com.valmelor.matrimony.utils.SessionPrefs;

// tab listener for ExploreFragment's profile tabs; loads a tab's matches when not loaded yet or a reload is pending
class ExploreTabSelectedListener implements TabLayout.OnTabSelectedListener {

    final ExploreFragment fragment;

    ExploreTabSelectedListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * The pager moves even for indices outside 0 to 2. The selected tab is saved before loading.
     * Only tab 0 passes false to onResult.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        String currentUrl;
        fragment.profile_pager.setCurrentItem(tab.getPosition());

        switch (tab.getPosition()) {
            case 0:
                SessionPrefs.setSelectedTab(0);
                currentUrl = "https://www.valmelor.com/explore/matches";
                fragment.listener.onResult(false);
                // A load happens when the tab was never loaded or a reload is pending. Afterwards
                // the reload flag is reset to 0, so one pending reload is used up by whichever tab
                // is selected next. Example: with the flag at 1, selecting tab 1 reloads it;
                // switching back to an already loaded tab 0 then does not reload.
                if (!SessionPrefs.isFirstTabLoaded() || SessionPrefs.getReloadFlag() != 0) {
                    fragment.firstTabFragment.loadUrl(currentUrl, fragment.baseParams);
                    SessionPrefs.setFirstTabLoaded(true);
                    SessionPrefs.setReloadFlag(0);
                }
                break;

            case 1:
                SessionPrefs.setSelectedTab(1);
                currentUrl = "https://www.valmelor.com/explore/matches/5";
                fragment.listener.onResult(true);

                if (!SessionPrefs.isSecondTabLoaded() || SessionPrefs.getReloadFlag() != 0) {
                    fragment.secondTabFragment.loadUrl(currentUrl, fragment.baseParams);
                    SessionPrefs.setSecondTabLoaded(true);
                    SessionPrefs.setReloadFlag(0);

                }
                break;

            case 2:
                SessionPrefs.setSelectedTab(2);
                currentUrl = "https://www.valmelor.com/explore/matches/3";
                fragment.listener.onResult(true);

                if (!SessionPrefs.isThirdTabLoaded() || SessionPrefs.getReloadFlag() != 0) {
                    fragment.thirdTabFragment.loadUrl(currentUrl, fragment.baseParams);
                    // These two writes come in the reverse order from the other tabs; both finish
                    // before the break, so the outcome is the same.
                    SessionPrefs.setReloadFlag(0);
                    SessionPrefs.setThirdTabLoaded(true);
                }
                break;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
