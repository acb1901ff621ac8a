/*
 * Click handler that reports a fixed position to the adapter's listener through onStatusSelected;
 * the position is captured when the handler is created, so it must be rebuilt if rows move.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.View;

class FoundMyMatchStatusItemClickListener implements View.OnClickListener{

    private final FoundMyMatchStatusAdapter adapter;
    private final int position;

    FoundMyMatchStatusItemClickListener(FoundMyMatchStatusAdapter foundMyMatchStatusAdapter, int position) {
        this.adapter = foundMyMatchStatusAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onStatusSelected(position);
    }
}
