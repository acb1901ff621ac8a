package com.valmelor.matrimony.core.otp;

/**
 * Holds the activity reference only. run() does nothing.
 */
class EmptyTask implements Runnable {

    final OtpManualActivity activity;

    EmptyTask(OtpManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

    }
}
