// Stands in for the chat SDK: the push registration task under its plain name.
package com.beltabex.mobicomkit.api.account.user;

import android.content.Context;

public class PushNotificationTask extends c_2 {

    public PushNotificationTask(String pushToken, c_2.a_2 listener, Context context) {
        super(pushToken, listener, context);
    }
}
