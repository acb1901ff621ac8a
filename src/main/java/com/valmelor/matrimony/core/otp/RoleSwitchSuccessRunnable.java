/*
 * When run, passes a user and its role list to OtpVerifyActivity.onRoleSwitched after writing an
 * error-level log entry that marks the switch as a success.
 */
package com.valmelor.matrimony.core.otp;

import android.util.Log;

import com.valmelor.matrimony.db.User;

import java.util.List;

class RoleSwitchSuccessRunnable implements Runnable {
    final OtpVerifyActivity activity;
    final User user;
    final List roles;

    RoleSwitchSuccessRunnable(OtpVerifyActivity activity, User user, List roles) {
        this.activity = activity;
        this.user = user;
        this.roles = roles;
    }

    @Override
    public void run() {
        Log.e("role switchsuccess  otp", "success");
        this.activity.onRoleSwitched(this.user, this.roles);
    }
}
