/*
 * Success listener for starting the SMS retriever; it does nothing, since SendCodeRunnable has
 * already opened the OTP screen.
 */
package com.valmelor.matrimony.core.mobile;

import com.google.android.gms.tasks.OnSuccessListener;

class SendCodeSuccessListener implements OnSuccessListener<Void> {
    final SendCodeRunnable sender;

    SendCodeSuccessListener(SendCodeRunnable sender) {
        this.sender = sender;
    }

    @Override
    public void onSuccess(Void result) {
    }
}
