package com.valmelor.matrimony.core.otp;

/**
 * Shows the missed-call number from the server and keeps it as the number the call row dials.
 */
class ShowAlertNumberTask implements Runnable {

    final OtpManualActivity activity;
    final String number;

    ShowAlertNumberTask(OtpManualActivity activity, String number) {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public void run() {
        activity.supportNumber = number;
        activity.alertNumberTV.setText(number);
    }
}
