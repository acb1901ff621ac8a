package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.SessionPrefs;

/**
 * Runs once the number change is confirmed: stores the new number and country code in the session
 * and on the local user, then opens home.
 */
class SaveMobileTask implements Runnable {

    final OtpManualActivity activity;

    SaveMobileTask(OtpManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SessionPrefs.setMobileNumber(activity.newMobileNumber);
        SessionPrefs.setCountryCode(activity.newCountryCode);
        User user = DBHelper.getUserObject();
        if (user != null) {
            user.setMobile_number(activity.newMobileNumber);
            user.setMobile_ccode(activity.newCountryCode);
            user.update();
        }
        activity.openHome();
    }
}
