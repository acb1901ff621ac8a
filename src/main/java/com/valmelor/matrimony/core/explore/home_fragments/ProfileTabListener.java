/*
 * Reloads the UserProfile page whose tab is selected: tab 0 refreshes updatesFragment and tab 1
 * reloads requestsFragment. Any other tab, and any reselect or unselect, does nothing.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import com.google.android.material.tabs.TabLayout;

class ProfileTabListener implements TabLayout.OnTabSelectedListener {
    final UserProfile owner;

    ProfileTabListener(UserProfile owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        switch (position) {
            case 0:
                // UserProfile.setupTabs assigns both fragment fields before it attaches this
                // listener.
                owner.updatesFragment.onRefresh();
                break;
            case 1:
                owner.requestsFragment.loadRequests();
                break;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
