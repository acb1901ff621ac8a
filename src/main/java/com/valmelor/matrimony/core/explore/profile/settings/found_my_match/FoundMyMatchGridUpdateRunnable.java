/*
 * Runnable that installs a new match list on the grid activity and switches between the grid and
 * the no-match text depending on whether that list is empty.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.View;

import java.util.List;

class FoundMyMatchGridUpdateRunnable implements Runnable{

    final List matches;
    private final FoundMyMatchGridActivity activity;

    FoundMyMatchGridUpdateRunnable(FoundMyMatchGridActivity foundMyMatchGridActivity, List matches) {
        this.activity = foundMyMatchGridActivity;
        this.matches = matches;
    }

    @Override
    public void run() {
        activity.matches = matches;
        if (activity.matches.size() != 0) {
            activity.foundMyMatchGrid.setVisibility(View.VISIBLE);
            activity.noMatchTV.setVisibility(View.INVISIBLE);
            // Ten or fewer matches build a new MatchGridAdapter; eleven or more only call
            // notifyDataSetChanged, so gridAdapter must already exist from an earlier run.
            if (activity.matches.size() <= 10) {
                activity.gridAdapter = new MatchGridAdapter(activity, activity.matches);
                activity.foundMyMatchGrid
                        .setAdapter(activity.gridAdapter);
            } else {
                activity.gridAdapter.notifyDataSetChanged();
            }
        } else {
            // INVISIBLE hides the grid but keeps its layout space.
            activity.foundMyMatchGrid.setVisibility(View.INVISIBLE);
            activity.noMatchTV.setVisibility(View.VISIBLE);
        }
    }
}
