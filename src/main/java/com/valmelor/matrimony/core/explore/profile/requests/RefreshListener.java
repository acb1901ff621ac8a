/*
 * Handles swipe-to-refresh on the requests list. It asks the fragment's listener to retry and
 * refresh alerts, then reloads invitations through the presenter.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.Calendar;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RequestsFragment fragment;

    RefreshListener(RequestsFragment requestsFragment) {
        this.fragment = requestsFragment;
    }

    @Override
    public void onRefresh() {
        // Nothing happens when getActivity() returns null or there is no network.
        if (fragment.getActivity() != null && CommonUtils.isNetworkAvailable(fragment.getActivity())) {
            // Both listener calls run before the presenter request is sent.
            fragment.listener.onRetry();
            fragment.listener.refreshAlerts();
            if (SessionPrefs.isWalkthroughShown()) {
                // The reload sends five empty strings plus the phone number read from
                // SessionPrefs.
                RequestsPresenter requestsPresenter = fragment.presenter;
                requestsPresenter.sendInvitation("", "", "", "", "", SessionPrefs.getPhoneNumber());
            } else {
                RequestsPresenter requestsPresenter = fragment.presenter;
                requestsPresenter.sendInvitation("", "", "", "", "", SessionPrefs.getPhoneNumber());
            }
            SessionPrefs.setPhoneNumber(fragment.dateFormat.format(Calendar.getInstance().getTime()));
        }
    }
}
