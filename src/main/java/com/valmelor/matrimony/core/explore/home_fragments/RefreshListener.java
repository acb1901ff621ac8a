/*
 * Swipe-to-refresh handler for NotificationWebFragment. It empties the adapter, hides the loader,
 * and then, when the network is up and a user is stored, asks the repository for the notification
 * list. Without a network it calls CommonUtils.runOnUiThreadSafely for the activity instead.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NotificationWebFragment owner;

    RefreshListener(NotificationWebFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // The adapter is cleared before the network check, so the list stays empty until a
        // response arrives, and also when no request is sent.
        owner.adapter.clear();
        if (owner.progressLoader != null) {
            owner.progressLoader.setVisibility(View.GONE);
        }
        if (CommonUtils.isNetworkAvailable(owner.getActivity())) {
            if (DBHelper.getUserObject() != null) {
                // Five empty strings fill the middle arguments, and the primary email from
                // SessionPrefs goes last.
                owner.repository.sendNotificationResponse(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                        DBHelper.getUserObject().getCandidateRelation(), DBHelper.getUserObject().getCandidate_id(),
                        DBHelper.getUserObject().getCandidate_rid(), "", "", "", "", "", SessionPrefs.getPrimaryEmail());
            }
        } else {
            CommonUtils.runOnUiThreadSafely(owner.getActivity());
        }
    }
}
