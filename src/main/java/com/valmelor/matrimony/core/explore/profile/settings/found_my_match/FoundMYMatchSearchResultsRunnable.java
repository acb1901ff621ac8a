package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import java.util.List;

/**
 * Appends a page of search results and refreshes the list.
 */
class FoundMYMatchSearchResultsRunnable implements Runnable{
    private final FoundMYMatchSearchActivity activity;

    private final List results;

    FoundMYMatchSearchResultsRunnable(FoundMYMatchSearchActivity foundMYMatchSearchActivity, List results) {
        this.activity = foundMYMatchSearchActivity;
        this.results = results;
    }

    @Override
    public void run() {
        // Empty results change nothing. Non-empty ones are appended, so earlier hits stay.
        if (results.size() > 0) {
            activity.searchResults.addAll(results);
            // Up to 20 results in total builds a fresh adapter. Past 20 it reuses the existing
            // adapter through notifyDataSetChanged(), so the adapter must already be set.
            if (activity.searchResults.size() <= 20) {
                activity.adapter = new FoundMyMatchSearchAdapter(activity,
                        activity.searchResults);
                activity.searchRV.setAdapter(activity.adapter);
            } else {
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
