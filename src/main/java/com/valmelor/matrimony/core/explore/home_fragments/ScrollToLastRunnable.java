/*
 * Asks the fragment to load more from the index of its last notification. An empty list passes -1.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

class ScrollToLastRunnable implements Runnable {
    final WebRefreshListener holder;

    ScrollToLastRunnable(WebRefreshListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        int index = holder.fragment.notifications.size() - 1;
        holder.fragment.loadMore(index);
    }
}
