/*
 * Handles the result of the splash activity's update-info task for one popup. popupIndex picks
 * that popup in the parent runnable's list, and updateType is passed unchanged to the update
 * manager. When the availability value is not 2, or the request throws, a popup named FORCE_UPDATE
 * (any case) finishes the activity and opens the Play Store. Any other popup calls
 * navigateToNextScreen instead.
 */
package com.valmelor.matrimony.core.splash;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.tasks.OnSuccessListener;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupActivity;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.Serializable;

class AppUpdateSuccessListener implements OnSuccessListener<c.c.a.e.a.a.a_2> {
    final DynamicPopupRunnable parent;
    final int updateType;
    final int popupIndex;

    AppUpdateSuccessListener(DynamicPopupRunnable parent, int updateType, int popupIndex) {
        this.parent = parent;
        this.updateType = updateType;
        this.popupIndex = popupIndex;
    }

    @Override
    public void onSuccess(c.c.a.e.a.a.a_2 appUpdateInfo) {
        // Only the value 2 tries the update request; every other value goes to the else branch,
        // which never calls the update manager.
        if (appUpdateInfo.a() == 2) {
            Log.i("app update is  ", "available");

            //If availability true
            try {
                // Request the update immediate or flexible update
                parent.activity.appUpdateManager.a(appUpdateInfo, updateType, parent.activity, 201);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                // This is the same FORCE_UPDATE test as in the else branch, so a failed request
                // behaves like an unavailable update, except that no popup activity is started
                // here.
                if (((DynamicPopupObject) parent.popups.get(popupIndex)).getNotifyName().equalsIgnoreCase("FORCE_UPDATE")) {
                    parent.activity.finish();
                    parent.activity.openPlayStore();
                } else {
                    parent.activity.navigateToNextScreen();
                }
            }
        } else {
            //if availability false
            if (((DynamicPopupObject) parent.popups.get(popupIndex)).getNotifyName().equalsIgnoreCase("FORCE_UPDATE")) {
                parent.activity.finish();
                parent.activity.openPlayStore();
            } else {
                parent.activity.navigateToNextScreen();

                // Start Dynamic Popup Activity
                Intent intent = new Intent(MyApplication.getInstance(), DynamicPopupActivity.class);
                // The intent is built on the application instance and carries the popup as a
                // Serializable extra, so the list entry must be Serializable at runtime or the
                // cast throws ClassCastException.
                intent.putExtra("dynamicPopupObject", (Serializable) parent.popups.get(popupIndex));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                parent.activity.startActivity(intent);
            }
        }
    }
}
