/*
 * Click handler for the adviser popup's connection button: it dials the activity's stored mobile
 * number, but only while the button reads "Call" in any letter case.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import android.view.View;

class CallClickListener implements View.OnClickListener {
    final AdviserDetailsPopupActivity activity;

    CallClickListener(AdviserDetailsPopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.manageConnectionBT.getText().toString().equalsIgnoreCase("Call")) {
            activity.dialPhone(activity.mobileNumber);
        }
    }
}
