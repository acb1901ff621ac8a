/*
 * When clicked, opens the adapter's options popup for one row. It passes the captured holder, cast
 * to NotificationWebadapter.NotificationVH, and the notification captured with it. Both are fixed
 * at construction, so the listener must be set again whenever the holder is bound to a different
 * item.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.CommonNotificationObject;

class NotificationHolderClickListener implements View.OnClickListener {
    final NotificationWebadapter adapter;
    final RecyclerView.ViewHolder holder;
    final CommonNotificationObject notification;

    NotificationHolderClickListener(NotificationWebadapter adapter, RecyclerView.ViewHolder holder, CommonNotificationObject notification) {
        this.adapter = adapter;
        this.holder = holder;
        this.notification = notification;
    }

    public void onClick(View view) {
        this.adapter.showOptionsPopup((NotificationWebadapter.NotificationVH) this.holder, this.notification);
    }
}
