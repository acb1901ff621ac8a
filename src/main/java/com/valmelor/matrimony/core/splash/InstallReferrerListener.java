/*
 * Handles the install-referrer connection held in the splash activity's configClient. When setup
 * reports response code 0 and SessionPrefs says the referrer was not handled yet, it reads the
 * referrer URL and passes it to the static splashPresenter's registerDevice.
 * StatusResponseCallback sets that flag on a status "0" reply, and later setups then skip the
 * call.
 */
package com.valmelor.matrimony.core.splash;

import android.os.RemoteException;

import com.valmelor.matrimony.utils.SessionPrefs;

class InstallReferrerListener implements com.android.installreferrer.api.InstallReferrerStateListener {
    final SplashActivity activity;

    InstallReferrerListener(SplashActivity activity) {
        this.activity = activity;
    }

    // Called when the install referrer connection setup has finished
    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {

            if (responseCode == 0) {
                if (!SessionPrefs.isInstallReferrerCalled()) {

                    com.android.installreferrer.api.ReferrerDetails response = activity.configClient.getInstallReferrer();
                    String referrerUrl = response.getInstallReferrer();
                    SplashActivity.splashPresenter.registerDevice(referrerUrl);
                }
            }
        }
        catch (RemoteException e) {
            // A RemoteException from reading the referrer is only printed, so no registration
            // happens for this setup.
            e.printStackTrace();
        }
    }
    @Override
    public void onInstallReferrerServiceDisconnected() { }
}
