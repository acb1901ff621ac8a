package com.valmelor.matrimony.core.fcm;

import android.util.Log;

import com.google.gson.r;

import f.u;

class NotificationSendCallback implements f.d_2<r> {
    final PushSenderImpl handler;

    NotificationSendCallback(PushSenderImpl handler){
        this.handler = handler;
    }

    /**
     * Logs on every response, including error status codes, because response success is not
     * checked.
     */
    @Override
    public void a(f.b_2<r> call, u<r> response) {
        Log.e("notification delivered", "ok");
    }

    @Override
    public void a(f.b_2<r> call, Throwable t) {
    }
}
