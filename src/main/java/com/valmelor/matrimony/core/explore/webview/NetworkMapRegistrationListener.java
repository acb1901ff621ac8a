/*
 * Handles a registration response in two overloads. The overload taking an Exception does nothing.
 * The overload taking a Context, when the check in its body passes, executes a new c_2 with the
 * GCM registration id stored in SessionPrefs, a BeltabexUserCallback built around this listener
 * and the application instance.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.content.Context;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

class NetworkMapRegistrationListener implements com.beltabex.mobicomkit.api.account.user.h.a_2 {
    final NetworkMapWebViewFragment fragment;

    NetworkMapRegistrationListener(NetworkMapWebViewFragment networkMapWebViewFragment) {
        fragment = networkMapWebViewFragment;
    }

    /**
     * Errors reported through this overload are ignored; no retry or message follows.
     */
    @Override
    public void a(RegistrationResponse registrationResponse, Exception e) {

    }

    @Override
    public void a(RegistrationResponse registrationResponse, Context context) {
        // Only when this check passes is a background call started with the stored GCM
        // registration id, reporting back through BeltabexUserCallback.
        if (com.beltabex.mobicomkit.api.account.user.b_2.a(context).Nb()) {
            BeltabexUserCallback beltabexUserCallback = new BeltabexUserCallback(this);
            new com.beltabex.mobicomkit.api.account.user.c_2(SessionPrefs.getGcmRegId(), beltabexUserCallback, MyApplication.getInstance()).execute(new Void[]{null});
        }
    }
}
