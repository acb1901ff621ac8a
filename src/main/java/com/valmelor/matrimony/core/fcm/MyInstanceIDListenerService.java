/*
 * In a(), it takes a value from FirebaseInstanceId as the refreshed token. It then sets the stored
 * registration status to false, saves the token in SessionPrefs, passes it to the mobicomkit
 * register object when the user-object check passes, and finally broadcasts it locally under
 * gcm_broadcast with a token extra.
 */
package com.valmelor.matrimony.core.fcm;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.valmelor.matrimony.utils.SessionPrefs;

public class MyInstanceIDListenerService extends FirebaseInstanceIdService {

    @Override
    public void a() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.b().c();
        Log.d("gcm listener", "Refreshed token: " + refreshedToken);

        SessionPrefs.setGcmRegStatus(false);

        //storing in preferences.
        SessionPrefs.setGcmRegId(refreshedToken);

        if(com.beltabex.mobicomkit.api.account.user.b_2.a(this).Nb()) {

            // Any exception is caught and passed to the crashlytics object, so the local broadcast
            // below still runs.
            try {
                new com.beltabex.mobicomkit.api.account.register.a_2(this).b(refreshedToken);
            } catch (Exception e) {
                com.google.firebase.crashlytics.d_2.b().a(e);
            }
        }

        Intent registrationComplete = new Intent("gcm_broadcast");
        registrationComplete.putExtra("token", refreshedToken);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }
}
