package com.valmelor.matrimony.core.fcm;

import com.google.gson.r;
import com.valmelor.matrimony.utils.SessionPrefs;

import f.u;

class TokenSyncCallback implements f.d_2<r> {
    final PushSenderImpl handler;

    TokenSyncCallback(PushSenderImpl handler){
        this.handler = handler;
    }

    @Override
    public void a(f.b_2<r> call, u<r> response) {
        // Only a successful response sets the flag, and a failed call leaves it unchanged.
        if(response.b()){
            SessionPrefs.setTermsAccepted(true);
        }
    }

    @Override
    public void a(f.b_2<r> call, Throwable t) {

    }
}
