/*
 * Runs on NotificationWebFragment's state. It first drops the list's last entry, then either
 * replaces or appends the page's items. For an empty page, it instead turns load-more off and
 * shows the empty views. Afterwards it always notifies the adapter, and selects a tab when a page
 * number is given.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.view.View;

import java.util.List;

/**
 * Merges one page of items into notifications, then refreshes the adapter.
 */
class UpdateListRunnable implements Runnable {
    final NotificationWebFragment fragment;
    final List items;
    final String nextPageKey;
    final String pageNumber;

    UpdateListRunnable(NotificationWebFragment fragment, List items, String nextPageKey, String pageNumber) {
        this.fragment = fragment;
        this.items = items;
        this.nextPageKey = nextPageKey;
        this.pageNumber = pageNumber;
    }

    public void run() {
        // Removed whenever the list is non-empty, before the page is checked.
        if(this.fragment.notifications.size() > 0) {
            this.fragment.notifications.remove(this.fragment.notifications.size() - 1);
        }

        if (items.size() > 0) {
            // Holds the size of this page only, not the size of the whole list.
            this.fragment.totalCount = items.size();
            // For example, 11 entries leave 10 after the removal, so the list is cleared and
            // replaced. 12 entries leave 11, so the new items are appended.
            if(this.fragment.notifications.size() <= 10) {
                this.fragment.notifications.clear();
            }

            this.fragment.notifications.addAll(items);
            this.fragment.nextPageKey = nextPageKey;
            this.fragment.noDataTV.setVisibility(View.GONE);
            this.fragment.noAlertRl.setVisibility(View.GONE);
        } else {
            this.fragment.adapter.setLoadMoreEnabled(false);
            this.fragment.totalCount = 0;
            this.fragment.noDataTV.setVisibility(View.VISIBLE);
            this.fragment.noAlertRl.setVisibility(View.VISIBLE);

        }
        this.fragment.adapter.notifyDataSetChanged();

        if(pageNumber != null) {
            // pageNumber must parse as an int, or parseInt throws NumberFormatException.
            this.fragment.parentCallbacks.selectTab(Integer.parseInt(pageNumber));
        }
    }
}
