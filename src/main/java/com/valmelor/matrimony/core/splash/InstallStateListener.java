/*
 * Follows install-state updates for the splash activity's update manager. Status 11 calls a() on
 * the manager, InstallStatus.INSTALLED passes the activity's installStateListener to b(), and any
 * other status is only logged.
 */
package com.valmelor.matrimony.core.splash;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

class InstallStateListener implements InstallStateUpdatedListener {
    final SplashActivity activity;

    InstallStateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(@NonNull InstallState state) {
        if (state.a() == 11) {
            activity.appUpdateManager.a();
        } else if (state.a() == InstallStatus.INSTALLED) {
            // Only this branch checks appUpdateManager for null; the status-11 branch expects the
            // manager to be set.
            if (activity.appUpdateManager != null)
                activity.appUpdateManager.b(activity.installStateListener);
        } else {
            Log.i("log", "InstallStateUpdatedListener: state: " + state.a());
        }
    }
}
