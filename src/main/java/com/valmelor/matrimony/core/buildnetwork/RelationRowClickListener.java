package com.valmelor.matrimony.core.buildnetwork;

import android.view.View;

/**
 * Passes the row position captured at bind time to the adapter's listener.
 */
class RelationRowClickListener implements View.OnClickListener {
    final AdviserRelationAdapter adapter;
    final int position;

    RelationRowClickListener(AdviserRelationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(position);
    }
}
