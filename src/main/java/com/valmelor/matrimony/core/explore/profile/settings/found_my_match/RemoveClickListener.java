/*
 * Click listener for a grid row's close icon. It passes its stored position to the adapter's
 * remove listener, which is the hosting activity.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.View;

class RemoveClickListener implements View.OnClickListener {
    final int position;
    final MatchGridAdapter adapter;

    RemoveClickListener(MatchGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onRemove(position);

    }
}
