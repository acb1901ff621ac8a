/*
 * Sets the stored user's found-my-match status to "3", saves it and opens the fragment's offer
 * screen. With no stored user it does nothing, including no navigation.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

class MatchStatusUpdateRunnable implements Runnable {

    final MyBottomSheetDialogFragment fragment;

    MatchStatusUpdateRunnable(MyBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        User userObject = DBHelper.getUserObject();

        if (userObject != null) {
            userObject.setFound_mymatch_status("3");
            userObject.update();
            fragment.openOfferActivity();
        }
    }

}
