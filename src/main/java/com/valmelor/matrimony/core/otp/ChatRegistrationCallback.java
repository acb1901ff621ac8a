/*
 * Handles the result of the registration call that ChatLoginCallback makes, and reaches the
 * OtpVerifyActivity through owner.owner.activity. On success it writes the stored ids into b_2
 * settings objects, saves the response's d() value as the status message and marks chat as logged
 * in. It then calls the activity's devicePresenter.authenticate. On failure it reports
 * "chat_login_failed" as ChatLoginCallback does, but without the password length.
 */
package com.valmelor.matrimony.core.otp;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.csiskd.christian.matrimony.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

class ChatRegistrationCallback implements com.beltabex.mobicomkit.d.c_2 {
    final ChatLoginCallback owner;

    ChatRegistrationCallback(ChatLoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(RegistrationResponse registrationResponse) {
        String str;
        if (DBHelper.getUserObject() != null) {
            com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(this.owner.owner.activity);
            // A null settings object skips the whole success path, so the chat-logged-in flag
            // stays false and ChatLoginRunnable may try again.
            if (beltabexUserSettings != null) {
                beltabexUserSettings.cb(DBHelper.getUserObject().getUser_rid());
                beltabexUserSettings.bb(DBHelper.getUserObject().getUser_id());
                SessionPrefs.setStatusMessage(registrationResponse.d());
                // Once this flag is true, ChatLoginRunnable returns without starting another
                // login.
                SessionPrefs.setChatLoggedIn(true);
                if (DBHelper.getUserObject() != null) {
                    com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings2 = com.beltabex.mobicomkit.api.account.user.b_2.a(this.owner.owner.activity);
                    // The candidate id, user id and user rid are written to a second settings
                    // object fetched through b_2.a, and its g() and e() values are read below.
                    beltabexUserSettings2.Ga(DBHelper.getUserObject().getCandidate_id());
                    beltabexUserSettings2.Wa(DBHelper.getUserObject().getUser_id());
                    beltabexUserSettings2.Xa(DBHelper.getUserObject().getUser_rid());
                    String string = this.owner.owner.activity.getString(R.string.android);
                    String str2 = "";
                    // If the package lookup throws NameNotFoundException, the empty str2 is used,
                    // so authenticate still runs, with a blank package name.
                    try {
                        str = this.owner.owner.activity.getPackageManager().getPackageInfo(this.owner.owner.activity.getPackageName(), 0).packageName;
                    } catch (PackageManager.NameNotFoundException e2) {
                        e2.printStackTrace();
                        str = str2;
                    }
                    // authenticate gets, in order: the user id, the user rid, the settings' g()
                    // and e() values, the package name and the R.string.android text.
                    this.owner.owner.activity.devicePresenter.authenticate(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), beltabexUserSettings2.g(), beltabexUserSettings2.e(), str, string);
                }
            }
        }
    }

    /**
     * The failure report uses the response's h() text when a response exists, and otherwise the
     * exception message. Both paths log "chat_login_failed" with the user id. When both are null,
     * or no user is stored, nothing is recorded.
     */
    @Override
    public void a(RegistrationResponse registrationResponse, Exception exc) {
        if (registrationResponse != null && DBHelper.getUserObject() != null) {
            Log.e("chat response", registrationResponse.h());
            Bundle bundle = new Bundle();
            bundle.putString("user_id", DBHelper.getUserObject().getUser_id());
            bundle.putString("exception", registrationResponse.h());
            FirebaseAnalytics.getInstance(MyApplication.getInstance()).a("chat_login_failed", bundle);
        } else if (exc != null && DBHelper.getUserObject() != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("user_id", DBHelper.getUserObject().getUser_id());
            bundle2.putString("exception", exc.getMessage());
            FirebaseAnalytics.getInstance(MyApplication.getInstance()).a("chat_login_failed", bundle2);
        }
    }
}
