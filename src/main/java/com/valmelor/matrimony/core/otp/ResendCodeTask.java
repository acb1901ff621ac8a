package com.valmelor.matrimony.core.otp;

/**
 * Applies the code length sent with a resent code. The server sends it as a numeric string, "0"
 * when it has none.
 */
class ResendCodeTask implements Runnable {

    final OtpManualActivity activity;
    final String otpLength;

    ResendCodeTask(OtpManualActivity activity, String otpLength) {
        this.activity = activity;
        this.otpLength = otpLength;
    }

    @Override
    public void run() {
        activity.otpLength = Integer.parseInt(otpLength);
        activity.applyOtpLength(activity.otpLength);
    }
}
