/*
 * Completion handler for the task started by AppLoginCallback. The overload taking only a
 * RegistrationResponse copies the stored user's user_rid and then user_id into the object that
 * b_2.a returns for the application, through cb and bb. The overload that also takes an Exception
 * has an empty body.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.beltabex.mobicomkit.api.account.user.b_2;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;

class UserRegisterCallback implements com.beltabex.mobicomkit.api.account.user.c_2.a_2 {

    final AppLoginCallback loginCallback;
    
    UserRegisterCallback(AppLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void a(RegistrationResponse registrationResponse) {
        b_2 beltabexUserSettings = b_2.a(MyApplication.getInstance());
        beltabexUserSettings.cb(DBHelper.getUserObject().getUser_rid());
        beltabexUserSettings.bb(DBHelper.getUserObject().getUser_id());
    }

    @Override
    public void a(RegistrationResponse registrationResponse, Exception exception) {

    }
}
