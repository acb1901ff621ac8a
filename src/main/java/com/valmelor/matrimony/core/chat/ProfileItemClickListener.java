/*
 * Click handler for one adapter row; it forwards the position captured at construction to the
 * adapter's clickListener.onItemClick.
 */
package com.valmelor.matrimony.core.chat;

import android.view.View;

class ProfileItemClickListener implements View.OnClickListener {
    final SharedProfileAdapter adapter;
    final int position;

    ProfileItemClickListener(SharedProfileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(position);
    }
}
