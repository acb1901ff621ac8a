/*
 * Reacts to a login result for AddProfileCropActivity. When the overload taking a Context finds
 * that b_2.a(c).Nb() returns true, it builds a UserRegisterCallback that points back here. It then
 * runs a c_2 task with the stored GCM registration id and the application instance. The overload
 * taking an Exception has an empty body.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.content.Context;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.api.account.user.c_2;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

class AppLoginCallback implements com.beltabex.mobicomkit.api.account.user.h.a_2 {
    final AddProfileCropActivity activity;
    
    AppLoginCallback(AddProfileCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(RegistrationResponse response, Context c) {
        if (b_2.a(c).Nb()) {
            UserRegisterCallback registerCallback = new UserRegisterCallback(this);
            c_2 registerUserClientService = new c_2(SessionPrefs.getGcmRegId(), registerCallback, MyApplication.getInstance());
            registerUserClientService.execute((Void) null);
        }
    }

    @Override
    public void a(RegistrationResponse response, Exception e) {

    }
}
