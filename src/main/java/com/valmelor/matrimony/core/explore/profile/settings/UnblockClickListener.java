/*
 * Click handler for a row in BlockedProfileAdapter that forwards the row position and the
 * profile's user id and rid, read at click time, to the adapter listener's onUnblockClick.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.view.View;

class UnblockClickListener implements View.OnClickListener {
    final BlockedProfileAdapter adapter;
    final int position;
    final BlockedProfileObject profile;

    UnblockClickListener(BlockedProfileAdapter adapter, int position, BlockedProfileObject profile) {
        this.adapter = adapter;
        this.position = position;
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onUnblockClick(position, profile.getUserId(), profile.getRid());
    }
}
