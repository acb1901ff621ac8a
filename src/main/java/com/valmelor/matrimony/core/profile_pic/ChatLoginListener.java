/*
 * Handles the result of a chat login. On success, it asks the chat user-settings object for a
 * check, and only if that passes does it start a registration task with the GCM registration id
 * from SessionPrefs, reporting to a ChatRegistrationCallback2. A failed login is ignored.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.content.Context;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

/**
 * Login callback for chat.
 */

class ChatLoginListener implements com.beltabex.mobicomkit.api.account.user.h.a_2 {

    final ProfileImageIntentService service;

    ChatLoginListener(ProfileImageIntentService service) {
        this.service = service;
    }

    @Override
    public void a(RegistrationResponse response, Context context) {
        if (com.beltabex.mobicomkit.api.account.user.b_2.a(context).Nb()) {
            ChatRegistrationCallback2 callback = new ChatRegistrationCallback2(this);
            // The application instance is passed rather than the context given to this callback,
            // so the task does not depend on the caller's context.
            new com.beltabex.mobicomkit.api.account.user.c_2(SessionPrefs.getGcmRegId(), callback,
                    MyApplication.getInstance()).execute((Void) null);
        }
    }

    /**
     * Failed logins end here, so no retry or message follows.
     */
    @Override
    public void a(RegistrationResponse response, Exception e) {
    }
}
