/*
 * Checkbox listener that copies the box state into the activity's mergeChatSelected as an int
 * flag, 1 when checked and 0 when unchecked; SaveFoundMatchListener later passes this value to
 * confirmMatch.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.widget.CompoundButton;

//check box selection listener class
class FoundMyMatchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final FoundMyMatchActivity activity;

    FoundMyMatchCheckedListener(FoundMyMatchActivity activity) {
        this.activity = activity;
    }

    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.mergeChatSelected = 1;
        } else {
            activity.mergeChatSelected = 0;
        }
    }
}
