package com.valmelor.matrimony.core.explore.home_fragments;

class WebRefreshListener implements NotificationWebadapter.LoadMoreListener {

    final NotificationWebFragment fragment;

    WebRefreshListener(NotificationWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Posting queues the load to run later, not inside the adapter's load-more callback.
        fragment.getView().post(new ScrollToLastRunnable(this));
    }
}
