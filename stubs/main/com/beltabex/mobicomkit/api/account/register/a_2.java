// Stands in for the chat SDK: the client that registers the device's push token for the
// logged-in chat user.
package com.beltabex.mobicomkit.api.account.register;

import android.content.Context;

import com.beltabex.mobicomkit.api.account.user.b_2;

public class a_2 {

    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public RegistrationResponse b(String pushToken) {
        b_2 settings = b_2.a(context);
        if (settings.loggedInUserId() == null) {
            return new RegistrationResponse("No chat user is logged in", "");
        }
        if (pushToken == null || pushToken.isEmpty()) {
            return new RegistrationResponse("No push token", "");
        }
        settings.savePushToken(pushToken);
        return new RegistrationResponse(RegistrationResponse.SUCCESS, "");
    }
}
