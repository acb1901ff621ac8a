/*
 * Starts the chat login for the stored user unless SessionPrefs already records one, a flag that
 * ChatRegistrationCallback sets on success. It dismisses the activity's progress dialog, copies
 * the stored user's id, name, chat password and any cover photo into a chat User, and passes that
 * user with a ChatLoginCallback to a_2.a.
 */
package com.valmelor.matrimony.core.otp;

import com.beltabex.mobicomkit.api.account.user.User;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

class ChatLoginRunnable implements Runnable {
    final OtpVerifyActivity activity;

    ChatLoginRunnable(OtpVerifyActivity otpVerifyActivity) {
        this.activity = otpVerifyActivity;
    }

    @Override
    public void run() {
        if (!SessionPrefs.isChatLoggedIn()) {
            this.activity.progressHelper.dismiss();
            User user = new User();
            if (DBHelper.getUserObject() != null) {
                user.j(DBHelper.getUserObject().getUser_id());
                user.d(DBHelper.getUserObject().getUser_name());
                // A null chat password becomes an empty string, which the check below treats as
                // having no credentials, so no login call is made.
                String chat_password = DBHelper.getUserObject().getChat_password() != null ? DBHelper.getUserObject().getChat_password() : "";
                user.g(chat_password);
                user.b(User.AuthenticationType.BELTABEX.a());
                // The cover photo is copied only when it is non-null and non-empty.
                if (DBHelper.getUserObject().getCover_photo() != null && !DBHelper.getUserObject().getCover_photo().isEmpty()) {
                    user.f(DBHelper.getUserObject().getCover_photo());
                }
                if (chat_password != null && !chat_password.isEmpty()) {
                    com.beltabex.mobicomkit.a_2.a(this.activity.getApplicationContext(), user, new ChatLoginCallback(this));
                }
            }
        }
    }
}
