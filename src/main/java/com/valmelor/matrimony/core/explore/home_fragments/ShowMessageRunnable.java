/*
 * Shows the captured message through CommonUtils.showMessageOnUi. The owner's activity is resolved
 * only when the task runs, not when it is created.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowMessageRunnable implements Runnable {
    final FoundMatchFragment owner;
    final String message;

    ShowMessageRunnable(FoundMatchFragment owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(owner.getActivity(), message);
    }
}
