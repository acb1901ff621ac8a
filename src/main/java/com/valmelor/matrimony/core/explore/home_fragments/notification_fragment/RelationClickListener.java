/*
 * Row click handler that keeps the position it was created with and passes that position to the
 * adapter's relation-selected listener when the row is clicked.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import android.view.View;

class RelationClickListener implements View.OnClickListener {
    final NotificationRelationAdapter adapter;
    final int position;

    RelationClickListener(NotificationRelationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onRelationSelected(position);
    }
}
