/*
 * When the adapter reports an inserted item, this posts a ScrollToLastRunnable to the fragment's
 * notificationAddRV view so it runs later on that view's message queue.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

class ScrollToEndCallback implements RequestsAdapter.RequestScrollListener {
    final RequestsFragment fragment;

    ScrollToEndCallback(RequestsFragment scroll) {
        this.fragment = scroll;
    }

    @Override
    public void onItemInserted() {
        fragment.notificationAddRV.post(new ScrollToLastRunnable(this));
    }
}
