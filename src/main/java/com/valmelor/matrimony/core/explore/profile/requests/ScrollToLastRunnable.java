/*
 * Passes the index of the last request to the fragment's loadNextPage; with an empty list that
 * index is -1.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

class ScrollToLastRunnable implements Runnable {
    final ScrollToEndCallback owner;

    ScrollToLastRunnable(ScrollToEndCallback scroll) {
        this.owner = scroll;
    }

    @Override
    public void run() {
        int last = owner.fragment.requests.size() - 1;
        owner.fragment.loadNextPage(last);
    }
}
