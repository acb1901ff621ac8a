/*
 * Dialog button listener that cancels the dialog whose button was clicked, whatever button id it
 * receives.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final BlockedProfileActivity activity;

    CancelClickListener(BlockedProfileActivity blockedProfileActivity) {
        activity = blockedProfileActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
