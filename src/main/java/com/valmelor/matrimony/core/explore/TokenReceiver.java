/*
 * Broadcast receiver that calls the home activity's syncFcmToken whenever a received intent has a
 * "token" extra; the token value itself is not read here.
 */
package com.valmelor.matrimony.core.explore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TokenReceiver extends BroadcastReceiver {
    final HomeActivity activity;

    TokenReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras().containsKey("token")) {
            activity.syncFcmToken();
        }
    }
}
