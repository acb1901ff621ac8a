/*
 * Receives the two outcomes of the chat login that ChatLoginRunnable starts. The first a(...)
 * overload continues the chain: it calls a_2.a with the value of SessionPrefs.getGcmRegId() and a
 * ChatRegistrationCallback, but only when the b_2 object for the context returns true from Nb().
 * The second overload builds a "chat_login_failed" bundle and hands it to the FirebaseAnalytics
 * instance's a method.
 */
package com.valmelor.matrimony.core.otp;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

class ChatLoginCallback implements com.beltabex.mobicomkit.d.b_2 {
    final ChatLoginRunnable owner;
    ChatLoginCallback(ChatLoginRunnable chatLoginRunnable) {
        this.owner = chatLoginRunnable;
    }
    @Override
    public void a(RegistrationResponse registrationResponse, Context context) {
        if (com.beltabex.mobicomkit.api.account.user.b_2.a(context).Nb()) {
            com.beltabex.mobicomkit.a_2.a(context, SessionPrefs.getGcmRegId(), new ChatRegistrationCallback(this));
        }
    }
    @Override
    public void a(RegistrationResponse registrationResponse, Exception exc) {
        // A non-null response takes precedence, and the exception is used only when no response
        // came back. Nothing is reported when both are null or no user is stored.
        if (registrationResponse != null) {
            if (DBHelper.getUserObject() != null) {
                Log.e("chat response", registrationResponse.h());
                Bundle bundle = new Bundle();
                bundle.putString("user_id", DBHelper.getUserObject().getUser_id());
                // Only the length of the chat password goes into the bundle, never its text.
                bundle.putInt("password_length", DBHelper.getUserObject().getChat_password().length());
                bundle.putString("exception", registrationResponse.h());
                FirebaseAnalytics.getInstance(MyApplication.getInstance()).a("chat_login_failed", bundle);
            }
        } else if (exc != null && DBHelper.getUserObject() != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("user_id", DBHelper.getUserObject().getUser_id());
            bundle2.putString("exception", exc.getMessage());
            FirebaseAnalytics.getInstance(MyApplication.getInstance()).a("chat_login_failed", bundle2);
        }
    }
}
