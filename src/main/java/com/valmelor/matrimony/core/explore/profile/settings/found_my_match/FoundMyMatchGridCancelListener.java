/*
 * Dialog button handler that only cancels the dialog it was clicked in, which also runs any cancel
 * listener that dialog has registered.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.content.DialogInterface;

class FoundMyMatchGridCancelListener implements DialogInterface.OnClickListener {
    private final FoundMyMatchGridActivity activity;

    FoundMyMatchGridCancelListener(FoundMyMatchGridActivity foundMyMatchGridActivity) {
        this.activity = foundMyMatchGridActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
