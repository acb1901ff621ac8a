/*
 * Forwards a click on a notification row to the adapter's callback as onItemSelected. It passes
 * the notification captured at construction, so each row's listener carries its own item.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.view.View;

import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.CommonNotificationObject;

class NotificationClickListener implements View.OnClickListener {
    final NotificationWebadapter adapter;
    final CommonNotificationObject notification;

    NotificationClickListener(NotificationWebadapter adapter, CommonNotificationObject notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    public void onClick(View view) {
        this.adapter.callback.onItemSelected(this.notification);
    }
}
