package com.valmelor.matrimony.core.explore.home_fragments;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * run() logs out and shows the session-expired message for owner.getActivity(). This class keeps no other
 * state.
 */
class RefreshRunnable implements Runnable {
    final FoundMatchFragment owner;

    RefreshRunnable(FoundMatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        CommonUtils.logoutAndShowSessionExpired(owner.getActivity());
    }
}
