package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import java.util.List;

/**
 * Replaces the activity's search results with the given list and refreshes the list view.
 */
class SearchResultsUpdater implements Runnable{
    final List matches;
    final FoundMYMatchSearchActivity activity;
    SearchResultsUpdater(FoundMYMatchSearchActivity activity,List matches){
        this.activity=activity;
        this.matches=matches;
    }
    @Override
    public void run() {
        activity.searchResults.clear();
        activity.searchResults.addAll(matches);

        // With 20 or fewer results a new adapter is built and attached. Above 20, notifyDataSetChanged() is called on
        // the existing one, so activity.adapter must already be set.
        if(activity.searchResults.size()<=20) {
            activity.adapter = new FoundMyMatchSearchAdapter(activity, activity.searchResults);
            activity.searchRV.setAdapter(activity.adapter);
        }else{
            activity.adapter.notifyDataSetChanged();
        }
    }
}
