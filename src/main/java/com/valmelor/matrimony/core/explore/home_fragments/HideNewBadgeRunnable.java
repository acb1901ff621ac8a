/*
 * When run, hides the newTV view of one notification row. The stored holder must be a
 * NotificationWebadapter.NotificationVH, or the cast throws.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class HideNewBadgeRunnable implements Runnable {
    final NotificationWebadapter adapter;
    final RecyclerView.ViewHolder holder;

    HideNewBadgeRunnable(NotificationWebadapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void run() {
        ((NotificationWebadapter.NotificationVH) this.holder).newTV.setVisibility(View.GONE);
    }
}
