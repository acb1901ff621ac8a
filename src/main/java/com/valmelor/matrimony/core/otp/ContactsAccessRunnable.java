/*
 * Finishes contact loading on the OtpVerifyActivity. It dismisses the progress dialog, passes the
 * list to saveContacts, opens the next screen and only then hands the same list to
 * contactsPresenter.onContactsLoaded.
 */
package com.valmelor.matrimony.core.otp;

import android.util.Log;

import java.util.List;

class ContactsAccessRunnable implements Runnable {
    final OtpVerifyActivity activity;
    final List contacts;

    ContactsAccessRunnable(OtpVerifyActivity otpVerifyActivity, List list) {
        this.activity = otpVerifyActivity;
        this.contacts = list;
    }

    @Override
    public void run() {
        Log.e("contact access", "success");
        this.activity.progressHelper.dismiss();
        this.activity.saveContacts(this.contacts);
        this.activity.openNextScreen();
        this.activity.contactsPresenter.onContactsLoaded(this.contacts);
    }
}
