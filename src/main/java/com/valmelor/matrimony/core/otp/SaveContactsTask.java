/*
 * Writes a contact list through DBHelper.saveContactsList on the AsyncTask background thread. The
 * string parameters are ignored, the result is an empty string, and onPostExecute adds nothing
 * beyond the superclass call.
 */
package com.valmelor.matrimony.core.otp;

import android.os.AsyncTask;

import com.valmelor.matrimony.db.DBHelper;

import java.util.List;

class SaveContactsTask extends AsyncTask<String, Void, String> {
    final OtpVerifyActivity activity;
    final List contacts;

    SaveContactsTask(OtpVerifyActivity otpVerifyActivity, List list) {
        this.activity = otpVerifyActivity;
        this.contacts = list;
    }

    @Override
    protected String doInBackground(String... strArr) {
        DBHelper.saveContactsList(this.contacts);
        return "";
    }

    @Override
    protected void onPostExecute(String str) {
        super.onPostExecute(str);
    }
}
