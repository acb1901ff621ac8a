/*
 * Completes the chat login once the registration started by ChatLoginCallback succeeds. It copies
 * the stored user's ids into the settings object, saves a status message, marks the session as
 * chat-logged-in, and then calls SplashRemote.sendRegistration. BeltabexSaveCallback answers that
 * request. Failures are reported to Firebase Analytics the same way ChatLoginCallback reports
 * them.
 */
package com.valmelor.matrimony.core.splash;

import android.os.Bundle;
import android.util.Log;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

class ChatLoginRegistrationListener implements com.beltabex.mobicomkit.d.c_2 {

    /**
     * Supplies both the SplashRemote used for the final request and the pendingTarget forwarded
     * with it.
     */
    final ChatLoginCallback parent;

    ChatLoginRegistrationListener(ChatLoginCallback parent) {
        this.parent = parent;
    }

    @Override
    public void a(RegistrationResponse registrationResponse) {
        // Requires a stored user. Without one, or when b_2.a(...) returns null, the success is
        // ignored and the chat-logged-in flag stays as it was.
        if (DBHelper.getUserObject() != null) {
            com.beltabex.mobicomkit.api.account.user.b_2 preferenceSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
            if (preferenceSettings != null) {
                preferenceSettings.cb(DBHelper.getUserObject().getUser_rid());
                preferenceSettings.bb(DBHelper.getUserObject().getUser_id());
                // The flag is set before the server call is enqueued, so it stays true even if
                // BeltabexSaveCallback later sees a failure.
                SessionPrefs.setStatusMessage(registrationResponse.d());
                SessionPrefs.setChatLoggedIn(true);

                if (DBHelper.getUserObject() != null) {
                    com.beltabex.mobicomkit.api.account.user.b_2 settings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
                    settings.Ga(DBHelper.getUserObject().getCandidate_id());
                    settings.Wa(DBHelper.getUserObject().getUser_id());
                    settings.Xa(DBHelper.getUserObject().getUser_rid());
                    // Arguments map by position onto sendRegistration: user id, user rid,
                    // settings.g(), settings.e(), then pendingTarget into its deviceKey slot and
                    // the literal "android" into its pendingTarget slot. The listener is null
                    // because sendRegistration never calls it. Nothing is sent when settings.g()
                    // is empty.
                    parent.remote.sendRegistration(DBHelper.getUserObject().getUser_id(),
                            DBHelper.getUserObject().getUser_rid(), settings.g(), settings.e(), parent.pendingTarget, "android",
                            null);
                }
            }
        }
    }

    @Override
    public void a(RegistrationResponse registrationResponse, Exception e) {
        // Reports the same way as ChatLoginCallback's failure handler: the response first, then
        // the exception, and nothing when both are null.
        if (registrationResponse != null) {
            Log.e("chat response", registrationResponse.h());
            Bundle loginBundle = new Bundle();
            loginBundle.putString("user_id", DBHelper.getUserObject().getUser_id());
            loginBundle.putInt("password_length", DBHelper.getUserObject().getChat_password().length());
            loginBundle.putString("exception", registrationResponse.h());
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.getInstance());
            mFirebaseAnalytics.logEvent("chat_login_failed", loginBundle);

        } else if (e != null) {
            Bundle loginBundle = new Bundle();
            loginBundle.putString("user_id", DBHelper.getUserObject().getUser_id());
            loginBundle.putString("exception", e.getMessage());
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.getInstance());
            mFirebaseAnalytics.logEvent("chat_login_failed", loginBundle);
        }
    }
}
