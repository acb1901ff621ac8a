/*
 * Closes search on click. It sets the three search flags, swaps the search toolbar back to the
 * home toolbar and rebuilds the menu. It then clears the query and reloads the explore matches
 * with that empty query.
 */
package com.valmelor.matrimony.core.explore;

import android.view.View;

class SearchCloseListener implements View.OnClickListener {
    final HomeActivity activity;
    SearchCloseListener(HomeActivity activity){this.activity=activity;}
    @Override
    public void onClick(View v) {
        activity.searchClosed = true;
        activity.searchCollapsed = true;
        activity.searchReset = true;

        activity.homeToolbar.setVisibility(View.VISIBLE);
        activity.searchToolbar.setVisibility(View.INVISIBLE);

        activity.invalidateOptionsMenu();

        activity.searchQuery = "";

        activity.exploreFragment.setSearchQuery(activity.searchQuery);
        activity.exploreFragment.loadMatches(activity.searchQuery);
    }
}
