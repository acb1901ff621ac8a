/*
 * Runnable that stores a blocked-profile list and its count on MyAccountActivity and writes the
 * count label as "N blocked", for example "3 blocked". When the label view is null, the text is
 * skipped, but the list and count are still stored.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.widget.TextView;

class ShowBlockedProfileTask implements Runnable {
    final MyAccountActivity activity;
    final BlockedProfileListObject profileList;
    final int count;

    ShowBlockedProfileTask(MyAccountActivity activity, BlockedProfileListObject profileList, int count) {
        this.activity = activity;
        this.profileList = profileList;
        this.count = count;
    }

    @Override
    public void run() {
        activity.blockedProfileList = profileList;
        activity.count = count;
        if(activity.blockedProfileNumberTV!=null) {
            activity.blockedProfileNumberTV.setText(activity.count + " blocked");
        }
    }
}
