/*
 * Leaves the registration photo screen for HomeActivity with frgToLoad set to 2, then finishes the
 * activity so that back navigation does not return to it.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.content.Intent;

import com.valmelor.matrimony.core.explore.HomeActivity;

class OpenHomeRunnable implements Runnable {

    final RegistrationAddProfilePicActivity activity;

    OpenHomeRunnable(RegistrationAddProfilePicActivity registrationAddProfilePicActivity) {
        this.activity = registrationAddProfilePicActivity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity, HomeActivity.class);
        intent.putExtra("frgToLoad", 2);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
