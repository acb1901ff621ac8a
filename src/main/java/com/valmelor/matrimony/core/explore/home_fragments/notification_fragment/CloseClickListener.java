/*
 * Click handler that closes the adviser popup by finishing its activity, whichever view was
 * clicked.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final AdviserDetailsPopupActivity activity;

    CloseClickListener(AdviserDetailsPopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
