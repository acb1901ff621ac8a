/*
 * Runnable that records the current time through d on the object from b_2.a and then walks the
 * popup list, opening one screen per popup according to its notify name. "RATE_APP" starts
 * DynamicRatingPopupActivity, "FORCE_UPDATE" calls the activity's openPlayStore, and any other
 * name starts DynamicPopupActivity, with the popup object passed as the "dynamicPopupObject"
 * extra.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import android.content.Intent;
import android.util.Log;

import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupActivity;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;
import com.valmelor.matrimony.core.dynamic_popup.DynamicRatingPopupActivity;

import java.io.Serializable;
import java.util.List;

class ShowDynamicPopupsTask implements Runnable {
    final BeltabexInterfaceActivity activity;
    final List popups;

    ShowDynamicPopupsTask(BeltabexInterfaceActivity activity, List popups) {
        this.activity = activity;
        this.popups = popups;
    }

    @Override
    public void run() {
        activity.finish();
        Log.e("time in millis", "" + System.currentTimeMillis());
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUser =
                com.beltabex.mobicomkit.api.account.user.b_2.a(activity);
        beltabexUser.d(System.currentTimeMillis());
        // A null or empty list skips the loop, so only the time stamp is written before the
        // activity finishes.
        if (popups != null) {
            if (popups.size() > 0) {
                // Each element is cast to DynamicPopupObject, so the list must hold only that
                // type; names are compared ignoring case. With two popups, both get a screen, in
                // list order.
                for (int i = 0; i < popups.size(); i++) {
                    if (((DynamicPopupObject) (popups.get(i))).getNotifyName().equalsIgnoreCase("RATE_APP")) {
                        activity.finish();
                        Intent intent = new Intent(activity, DynamicRatingPopupActivity.class);
                        intent.putExtra("dynamicPopupObject", (Serializable) (popups.get(i)));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } else if (((DynamicPopupObject) (popups.get(i))).getNotifyName().equalsIgnoreCase("FORCE_UPDATE")) {
                        activity.finish();
                        activity.openPlayStore();
                    } else {
                        activity.finish();
                        Intent intent = new Intent(activity, DynamicPopupActivity.class);
                        intent.putExtra("dynamicPopupObject", (Serializable) (popups.get(i)));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
            } else {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }
}
