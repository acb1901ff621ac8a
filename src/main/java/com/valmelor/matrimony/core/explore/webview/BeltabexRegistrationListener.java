/*
 * Handles the h.a_2 results for WebViewFragment. Failure is ignored. On success, if
 * b_2.a(context).Nb() is true, a c_2 is built from SessionPrefs.getGcmRegId(), a
 * BeltabexRegistrationCallback and the application, then executed with a null argument. That
 * callback ignores both of its results, so no outcome comes back here.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.content.Context;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.api.account.user.c_2;
import com.beltabex.mobicomkit.api.account.user.h;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

class BeltabexRegistrationListener implements h.a_2 {
    final WebViewFragment fragment;

    BeltabexRegistrationListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(RegistrationResponse response, Exception e) {
    }

    @Override
    public void a(RegistrationResponse response, Context context) {
        if (b_2.a(context).Nb()) {
            BeltabexRegistrationCallback callback = new BeltabexRegistrationCallback(this);
            c_2 userUpdateTask = new c_2(SessionPrefs.getGcmRegId(), callback, MyApplication.getInstance());
            userUpdateTask.execute((Void) null);
        }
    }
}
