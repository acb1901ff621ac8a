/*
 * Mirrors a checkbox into the activity's termsAccepted field: checking it sets true and unchecking
 * sets false, so the field always holds the box's current state.
 */
package com.valmelor.matrimony.core.mobile;

import android.widget.CompoundButton;

class CheckToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MobileNumberActivity activity;

    CheckToggleListener(MobileNumberActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            activity.termsAccepted = true;
        } else {
            activity.termsAccepted = false;
        }
    }
}
