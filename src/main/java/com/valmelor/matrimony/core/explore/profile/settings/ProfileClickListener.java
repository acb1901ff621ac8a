/*
 * Click handler for a BlockedProfileAdapter row that keeps the position and profile given at
 * construction and forwards both to the adapter listener's onProfileClick.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.view.View;

class ProfileClickListener implements View.OnClickListener {
    final BlockedProfileAdapter adapter;
    final int position;
    final BlockedProfileObject profile;

    ProfileClickListener(BlockedProfileAdapter adapter, int position, BlockedProfileObject profile) {
        this.adapter = adapter;
        this.position = position;
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onProfileClick(position, profile);
    }
}
