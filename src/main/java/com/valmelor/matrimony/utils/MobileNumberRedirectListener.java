package com.valmelor.matrimony.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * "Ok" of the session-expired dialog: restarts the app from its launcher screen in a fresh task.
 * The user was already logged out, so the splash screen sends them on to the mobile-number step.
 */
class MobileNumberRedirectListener implements DialogInterface.OnClickListener {

    final Activity activity;

    MobileNumberRedirectListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
