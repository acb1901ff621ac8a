/*
 * Runnable that sets the stored user's found-my-match status to "3", calls update() on that user
 * and then opens the my-match screen through the grid activity.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

class FoundMyMatchGridStatusRunnable implements Runnable{
    private final FoundMyMatchGridActivity activity;

    FoundMyMatchGridStatusRunnable(FoundMyMatchGridActivity foundMyMatchGridActivity) {
        this.activity = foundMyMatchGridActivity;
    }

    @Override
    public void run() {
        User user = DBHelper.getUserObject();
        // With no stored user, neither the status change nor the navigation happens.
        if (user != null) {
            user.setFound_mymatch_status("3");
            user.update();
            activity.openMyMatchActivity();
        }
    }
}
