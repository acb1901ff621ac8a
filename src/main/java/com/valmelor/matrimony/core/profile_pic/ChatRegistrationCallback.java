/*
 * Handles a RegistrationResponse. On success it reads the user rid and id from DBHelper's user
 * object and passes them to cb and bb on the object that b_2.a returns for the application. The
 * overload that takes an exception does nothing.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;

class ChatRegistrationCallback implements com.beltabex.mobicomkit.api.account.user.c_2.a_2 {
    final RegistrationSuccessListener owner;

    ChatRegistrationCallback(RegistrationSuccessListener listener) {
        this.owner = listener;
    }

    @Override
    public void a(RegistrationResponse registrationResponse) {

        com.beltabex.mobicomkit.api.account.user.b_2 settings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
        settings.cb(DBHelper.getUserObject().getUser_rid());
        settings.bb(DBHelper.getUserObject().getUser_id());
    }

    @Override
    public void a(RegistrationResponse registrationResponse, Exception e) {

    }
}
