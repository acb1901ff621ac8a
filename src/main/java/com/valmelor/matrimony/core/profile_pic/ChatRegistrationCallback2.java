/*
 * When chat registration succeeds, copies the stored user's rid and id into the chat user-settings
 * object; a failed registration leaves those settings unchanged.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;

/**
 * Registration callback for Chat.
 */

class ChatRegistrationCallback2 implements com.beltabex.mobicomkit.api.account.user.c_2.a_2 {

    final ChatLoginListener owner;

    ChatRegistrationCallback2(ChatLoginListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(RegistrationResponse registrationResponse) {
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings =
                com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
        // A stored user record must exist here, because DBHelper.getUserObject() is called once
        // for each value without a null check.
        beltabexUserSettings.cb(DBHelper.getUserObject().getUser_rid());
        beltabexUserSettings.bb(DBHelper.getUserObject().getUser_id());
    }

    @Override
    public void a(RegistrationResponse registrationResponse, Exception exception) {
    }
}
