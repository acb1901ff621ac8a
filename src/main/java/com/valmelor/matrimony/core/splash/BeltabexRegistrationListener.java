/*
 * Begins the splash activity's two-step registration chain. On success it gets the user settings
 * object for the given context, and only when Nb() returns true it makes the next call with the
 * stored GCM registration id and a RegistrationHomeListener that keeps a reference to this
 * listener. The failure callback does nothing, so a failed first step never reaches the second.
 */
package com.valmelor.matrimony.core.splash;

import android.content.Context;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.valmelor.matrimony.utils.SessionPrefs;

class BeltabexRegistrationListener implements com.beltabex.mobicomkit.d.b_2 {
    final SplashActivity activity;

    BeltabexRegistrationListener(SplashActivity activity) {
        this.activity = activity;
    }

    // On successful execution of the service call
    @Override
    public void a(RegistrationResponse registrationResponse, Context context) {
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(context);
        if (beltabexUserSettings.Nb()) {
            com.beltabex.mobicomkit.a_2.a(context, SessionPrefs.getGcmRegId(), new RegistrationHomeListener(this));
        }
    }

    // On failed execution of the service call
    @Override
    public void a(RegistrationResponse registrationResponse, Exception exception) {
    }
}
