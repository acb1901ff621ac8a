/*
 * Implements the h.a_2 callback for the registration activity. The overload taking an Exception
 * does nothing. The overload taking a Context, when b_2.a(context).Nb() returns true, executes a
 * c_2 task with the GCM registration id from SessionPrefs and a ChatRegistrationCallback built
 * around this listener.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.content.Context;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

class RegistrationSuccessListener implements com.beltabex.mobicomkit.api.account.user.h.a_2 {

    final RegistrationAddProfilePicActivity activity;

    RegistrationSuccessListener(RegistrationAddProfilePicActivity registrationAddProfilePicActivity) {
        this.activity = registrationAddProfilePicActivity;
    }

    @Override
    public void a(RegistrationResponse registrationResponse, Exception e) {
    }

    @Override
    public void a(RegistrationResponse registrationResponse, Context context) {
        if (com.beltabex.mobicomkit.api.account.user.b_2.a(context).Nb()) {
            ChatRegistrationCallback callback = new ChatRegistrationCallback(this);
            new com.beltabex.mobicomkit.api.account.user.c_2(SessionPrefs.getGcmRegId(), callback, MyApplication.getInstance()).execute((Void) null);
        }
    }
}
