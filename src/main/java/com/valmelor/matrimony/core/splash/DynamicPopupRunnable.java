/*
 * Goes through each popup from the config reply and picks an action by its notify name, compared
 * ignoring case. RATE_APP starts the rating popup activity, FORCE_UPDATE or APP_UPDATE starts an
 * update-availability check handled by AppUpdateSuccessListener, and any other name starts the
 * generic popup activity. The loop does not stop after the first match, so one run can start
 * several activities and checks. First it stores the http.agent system property through
 * SessionPrefs.setBio when that property is set.
 */
package com.valmelor.matrimony.core.splash;

import android.content.Intent;
import android.util.Log;

import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupActivity;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;
import com.valmelor.matrimony.core.dynamic_popup.DynamicRatingPopupActivity;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.Serializable;
import java.util.List;

/**
 * Shows the popups from the config response. A null or empty list goes straight to
 * navigateToNextScreen.
 */
class DynamicPopupRunnable implements Runnable {
    final SplashActivity activity;
    final List popups;
    final String updateMode;

    DynamicPopupRunnable(SplashActivity activity, List popups, String updateMode) {
        this.activity = activity;
        this.popups = popups;
        this.updateMode = updateMode;
    }

    @Override
    public void run() {
        if (System.getProperty("http.agent") != null)
            SessionPrefs.setBio(System.getProperty("http.agent"));

        if (popups != null) {
            if (popups.size() > 0) {
                // Showing dynamic popups
                for (int i = 0; i < popups.size(); i++) {
                    // getNotifyName must be non-null for each entry, because equalsIgnoreCase is
                    // called on it.
                    if (((DynamicPopupObject) popups.get(i)).getNotifyName().equalsIgnoreCase("RATE_APP")) {
                        // Start Dynamic Rating Popup Activity
                        Intent intent = new Intent(MyApplication.getInstance(), DynamicRatingPopupActivity.class);
                        intent.putExtra("dynamicPopupObject", (Serializable) popups.get(i));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } else if (((DynamicPopupObject) popups.get(i)).getNotifyName().equalsIgnoreCase("FORCE_UPDATE") || ((DynamicPopupObject) popups.get(i)).getNotifyName().equalsIgnoreCase("APP_UPDATE")) {
                        // updateMode must be non-null. Only "immediate" (any case) sets
                        // activity.initStep to 1 and stores a total count of 1. Any other mode
                        // stores 0 and leaves initStep as it was, and that initStep is what the
                        // listener receives as its update type.
                        if (updateMode.equalsIgnoreCase("immediate")) {
                            activity.initStep = 1;
                            SessionPrefs.setTotalCount(1);
                        } else {
                            SessionPrefs.setTotalCount(0);
                        }
                        Log.i("checking app ", "availabilityd");

                        // The listener gets this runnable and the index i, so that later it can
                        // reach the activity and look up this same popup through the runnable's
                        // fields.
                        activity.appUpdateTask.a(new AppUpdateSuccessListener(this, activity.initStep, i));
                    } else {
                        // Start Dynamic Popup Activity
                        Intent intent = new Intent(MyApplication.getInstance(), DynamicPopupActivity.class);
                        intent.putExtra("dynamicPopupObject", (Serializable) popups.get(i));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
            } else {
                activity.navigateToNextScreen();
            }
        } else {
            activity.navigateToNextScreen();
        }
    }
}
