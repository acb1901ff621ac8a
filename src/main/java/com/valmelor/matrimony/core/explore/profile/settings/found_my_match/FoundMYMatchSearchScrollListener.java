/*
 * Scroll listener for the match search list that requests the next page of search results. On a
 * downward scroll it stores the last visible position in the activity's matchType field. When that
 * position is a multiple of AppConstants.maxImages and AppConstants.lastResultCode is 0, it calls
 * the presenter's updateMatchStatus with the current query and result count.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.AppConstants;
import com.valmelor.matrimony.utils.CommonUtils;

class FoundMYMatchSearchScrollListener extends RecyclerView.OnScrollListener {
    private final FoundMYMatchSearchActivity activity;
    private final LinearLayoutManager manager;

    FoundMYMatchSearchScrollListener(FoundMYMatchSearchActivity activity, LinearLayoutManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // Loads the next page when scrolling down onto a page boundary
        if (dy > 0) {
            activity.matchType = manager.findLastVisibleItemPosition();
            // If maxImages is 10, a last visible position of 20 passes this check and 21 does not;
            // AppConstants.pageIndex is set to 1 whenever the check passes, even if no request
            // follows.
            if ((activity.matchType % AppConstants.maxImages == 0) && (AppConstants.lastResultCode==0)) {
                AppConstants.pageIndex = 1;

                if (CommonUtils.isNetworkAvailable(activity)) {
                    if (DBHelper.getUserObject() != null) {
                        // The offset sent is the number of results already held, so with 20
                        // results the request asks from "20"; with no network or no stored user
                        // nothing is sent.
                        activity.presenter.updateMatchStatus(DBHelper.getUserObject().getUser_id(),
                                DBHelper.getUserObject().getUser_rid(), activity.searchET.getText().toString(),
                                String.valueOf(activity.searchResults.size()));
                    }
                }

            }
        }
        super.onScrolled(recyclerView, dx, dy);
    }
}
