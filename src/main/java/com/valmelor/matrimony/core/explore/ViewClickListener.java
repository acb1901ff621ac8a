/*
 * View click listener that dismisses the home activity's snackbar; the snackbar field must already
 * be set when the click happens.
 */
package com.valmelor.matrimony.core.explore;

import android.view.View;

class ViewClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ViewClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.snackbar.dismiss();
    }
}
