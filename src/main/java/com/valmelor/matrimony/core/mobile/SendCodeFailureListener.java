/*
 * Failure listener for starting the SMS retriever. It ignores the error; the OTP screen opens
 * whatever the outcome.
 */
package com.valmelor.matrimony.core.mobile;

import com.google.android.gms.tasks.OnFailureListener;

class SendCodeFailureListener implements OnFailureListener {
    final SendCodeRunnable sender;

    SendCodeFailureListener(SendCodeRunnable sender) {
        this.sender = sender;
    }

    @Override
    public void onFailure(Exception exc) {
    }
}
