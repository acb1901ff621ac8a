// Stands in for the chat SDK: its entry points for logging a chat user in and registering the
// push token.
package com.beltabex.mobicomkit;

import android.content.Context;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.beltabex.mobicomkit.api.account.user.User;
import com.beltabex.mobicomkit.api.account.user.c_2;
import com.beltabex.mobicomkit.api.account.user.h;

public class a_2 {

    public static void a(Context context, User user, final com.beltabex.mobicomkit.d.b_2 listener) {
        new h(user, new h.a_2() {
            @Override
            public void a(RegistrationResponse registrationResponse, Context context) {
                listener.a(registrationResponse, context);
            }

            @Override
            public void a(RegistrationResponse registrationResponse, Exception exception) {
                listener.a(registrationResponse, exception);
            }
        }, context).execute((Void) null);
    }

    public static void a(Context context, String pushToken, final com.beltabex.mobicomkit.d.c_2 listener) {
        new c_2(pushToken, new c_2.a_2() {
            @Override
            public void a(RegistrationResponse registrationResponse) {
                listener.a(registrationResponse);
            }

            @Override
            public void a(RegistrationResponse registrationResponse, Exception exception) {
                listener.a(registrationResponse, exception);
            }
        }, context).execute((Void) null);
    }
}
