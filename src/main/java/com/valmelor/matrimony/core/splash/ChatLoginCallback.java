/*
 * Receives the outcome of the chat login that SplashRemote.loginToChat starts. On success it
 * passes the stored GCM registration id on, with a ChatLoginRegistrationListener that carries this
 * callback's remote and pendingTarget into the next step. On failure it logs a chat_login_failed
 * event to Firebase Analytics.
 */
package com.valmelor.matrimony.core.splash;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

class ChatLoginCallback implements com.beltabex.mobicomkit.d.b_2 {

    final SplashRemote remote;
    /**
     * The value given to SplashRemote.fetchConfig, kept so the later registration step can send it
     * to the server.
     */
    final String pendingTarget;

    ChatLoginCallback(SplashRemote remote, String pendingTarget) {
        this.remote = remote;
        this.pendingTarget = pendingTarget;
    }

    @Override
    public void a(RegistrationResponse registrationResponse, Context context) {
        // Continues only when Nb() on the object returned by b_2.a(context) is true. Otherwise a
        // successful login ends here, with nothing stored and no further request.
        if (com.beltabex.mobicomkit.api.account.user.b_2.a(context).Nb()) {
            com.beltabex.mobicomkit.a_2.a(context, SessionPrefs.getGcmRegId(), new ChatLoginRegistrationListener(this));
        }
    }

    @Override
    public void a(RegistrationResponse registrationResponse, Exception e) {
        // registrationResponse takes precedence over e, and nothing is logged when both are null.
        // The event needs DBHelper.getUserObject() and its chat password to be non-null. Only the
        // password's length is recorded, never the password itself.
        if (registrationResponse != null) {
            Log.e("chat response", registrationResponse.h());
            Bundle loginBundle = new Bundle();
            loginBundle.putString("user_id", DBHelper.getUserObject().getUser_id());
            loginBundle.putInt("password_length", DBHelper.getUserObject().getChat_password().length());
            loginBundle.putString("exception", registrationResponse.h());
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.getInstance());
            mFirebaseAnalytics.logEvent("chat_login_failed", loginBundle);

        } else if (e != null) {
            // The exception path records the message but no password length.
            Bundle loginBundle = new Bundle();
            loginBundle.putString("user_id", DBHelper.getUserObject().getUser_id());
            loginBundle.putString("exception", e.getMessage());
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.getInstance());
            mFirebaseAnalytics.logEvent("chat_login_failed", loginBundle);
        }
    }
}
