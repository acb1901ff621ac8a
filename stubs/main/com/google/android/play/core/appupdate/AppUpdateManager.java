// Stand-in for Play Core's AppUpdateManager: there is no Play Store here, so the update check
// always finds no update, no update flow starts and nothing is installed. a(info, type, activity,
// code) is startUpdateFlowForResult, a() completeUpdate and b(listener) unregisterListener under
// their obfuscated names.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {

    private static final int UPDATE_NOT_AVAILABLE = 1;

    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager() {
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void b(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(UPDATE_NOT_AVAILABLE));
    }

    /**
     * Returns whether an update flow started: never, as no update is available.
     */
    public boolean a(c.c.a.e.a.a.a_2 appUpdateInfo, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }

    public void a() {
    }
}
