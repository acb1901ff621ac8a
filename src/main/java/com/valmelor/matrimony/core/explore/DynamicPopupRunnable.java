/*
 * Turns a list of popup objects into screens by checking each entry's notify name, ignoring case.
 * A RATE_APP entry opens the rating popup activity, and a FORCE_UPDATE entry closes the home
 * activity and opens the store. Any other entry opens the general popup activity, with the object
 * passed as the "dynamicPopupObject" extra.
 */
package com.valmelor.matrimony.core.explore;

import android.content.Intent;

import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupActivity;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;
import com.valmelor.matrimony.core.dynamic_popup.DynamicRatingPopupActivity;

import java.io.Serializable;
import java.util.List;

class DynamicPopupRunnable implements Runnable {
    final HomeActivity activity;
    final List popups;

    DynamicPopupRunnable(HomeActivity activity, List popups) {
        this.activity = activity;
        this.popups = popups;
    }

    @Override
    public void run() {
        // A null or empty list shows nothing. Otherwise every entry is handled in list order, so
        // one run can start several popups; each entry must be a DynamicPopupObject for the casts
        // to hold.
        if (popups != null && popups.size() > 0) {
            for (int i = 0; i < popups.size(); i++) {
                if (((DynamicPopupObject) popups.get(i)).getNotifyName().equalsIgnoreCase("RATE_APP")) {
                    Intent openActivity = new Intent(activity, DynamicRatingPopupActivity.class);
                    openActivity.putExtra("dynamicPopupObject",
                            (Serializable) popups.get(i));
                    openActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(openActivity);
                } else if (((DynamicPopupObject) popups.get(i)).getNotifyName().equalsIgnoreCase("FORCE_UPDATE")) {
                    activity.finish();
                    activity.openPlayStore();
                } else {
                    Intent openActivity = new Intent(activity, DynamicPopupActivity.class);
                    openActivity.putExtra("dynamicPopupObject",
                            (Serializable) popups.get(i));
                    openActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(openActivity);
                }
            }
        }
    }
}
