/*
 * Shows the result message held by a SearchResultRunnable on that runnable's fragment's activity,
 * reading both fields only when run() executes.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import com.valmelor.matrimony.utils.CommonUtils;

class ActivityToastRunnable implements Runnable {

    final SearchResultRunnable parent;

    ActivityToastRunnable(SearchResultRunnable runnable) {
        parent = runnable;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(parent.fragment.getActivity(),parent.resultMessage);
    }
}
