/*
 * Listener for a task whose result is a firebase.auth c_2, used by OtpManualActivity. When
 * task.e() is true, it stores c() from the result of the user's a(false) task in
 * activity.pendingCode and sends it with the saved country code and mobile number to
 * presenter.onOtpSent. Otherwise it hides progress, shows "Code verification failed" and resets
 * the code entry.
 */
package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

class OtpSignInListener implements com.google.android.gms.tasks.c_2<com.google.firebase.auth.c_2> {
    final OtpManualActivity activity;

    OtpSignInListener(OtpManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.google.android.gms.tasks.g<com.google.firebase.auth.c_2> task) {
        if (task.e()) {
            com.google.firebase.auth.c_2 result = task.b();
            if (result != null) {
                result.getUser();
            }
            com.google.android.gms.tasks.g idTokenTask = task.b().getUser().a(false);
            com.google.firebase.auth.i tokenResult = (com.google.firebase.auth.i) idTokenTask.b();
            // pendingCode is kept on the activity, and the same value is passed on to the
            // presenter.
            activity.pendingCode = tokenResult.c();
            String countryCode = SessionPrefs.getCountryCode();
            String mobileNumber = SessionPrefs.getMobileNumber();
            activity.presenter.onOtpSent(countryCode, mobileNumber, activity.pendingCode);
        } else {
            activity.hideProgress();
            CommonUtils.showMessageOnUi(activity, "Code verification failed");
            // All six boxes are cleared and focus returns to the first one, so the user retypes
            // the whole code from the start.
            activity.otpET1.setText("");
            activity.otpET2.setText("");
            activity.otpET3.setText("");
            activity.otpET4.setText("");
            activity.otpET5.setText("");
            activity.otpET6.setText("");
            activity.otpET1.requestFocus();
        }
    }
}
