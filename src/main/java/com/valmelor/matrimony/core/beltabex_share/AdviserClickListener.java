/*
 * Forwards a click on an adviser row to the adapter's itemClickListener, with the adviser and list
 * position fixed when this listener was created.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.view.View;

import com.valmelor.matrimony.core.welcome.AdviserObject;

class AdviserClickListener implements View.OnClickListener {

    final AdviserContactAdapter adapter;
    final AdviserObject adviser;
    final int position;

    AdviserClickListener(AdviserContactAdapter adapter, AdviserObject adviser, int position) {
        this.adapter = adapter;
        this.adviser = adviser;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // itemClickListener is read when the click happens, so it must be set by then.
        adapter.itemClickListener.onItemClick(adviser,position);
    }
}
