/*
 * Scroll listener for the match grid that asks the presenter for more candidates when the number
 * of visible cells equals two fewer than the matches loaded.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.widget.AbsListView;

import com.valmelor.matrimony.db.DBHelper;

class FoundMyMatchGridScrollListener implements AbsListView.OnScrollListener {
    private final FoundMyMatchGridActivity activity;

    FoundMyMatchGridScrollListener(FoundMyMatchGridActivity foundMyMatchGridActivity) {
        this.activity = foundMyMatchGridActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // With 12 matches loaded, 10 visible cells send a request with offset "12"; any other
        // count, or no stored user, sends nothing, and the check runs on every onScroll call.
        if (visibleItemCount == activity.matches.size() - 2) {
            if (DBHelper.getUserObject() != null) {
                activity.presenter.requestCandidates(DBHelper.getUserObject().getUser_id(),
                        DBHelper.getUserObject().getUser_rid(),String.valueOf(activity.matches.size()));
            }
        }

    }
}
