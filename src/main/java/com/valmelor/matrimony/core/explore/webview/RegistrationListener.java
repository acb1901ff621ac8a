/*
 * Login task listener tied to an AdWebViewFragment. On success, if the b_2.a(context).Nb() check
 * returns true, it reads the stored push registration id from SessionPrefs and starts a
 * PushNotificationTask with it. That task reports to a RegistrationCallback that wraps this
 * listener. onFailure does nothing.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.content.Context;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.beltabex.mobicomkit.api.account.user.PushNotificationTask;
import com.beltabex.mobicomkit.api.account.user.UserLoginTask;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

class RegistrationListener implements UserLoginTask.TaskListener {
    final AdWebViewFragment fragment;


    RegistrationListener(AdWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(RegistrationResponse registrationResponse, Context context) {
        if (com.beltabex.mobicomkit.api.account.user.b_2.a(context).Nb()) {

            String token = SessionPrefs.getGcmRegId();
            RegistrationCallback registerCallback = new RegistrationCallback(this);
            // Uses the application instance as the context rather than the context passed to
            // onSuccess.
            PushNotificationTask gcmRegister = new PushNotificationTask(token, registerCallback, MyApplication.getInstance());
            // The cast passes one null Void element to the varargs execute instead of a null
            // array.
            gcmRegister.execute((Void) null);
        }
    }

    @Override
    public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
    }

}
