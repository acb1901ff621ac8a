package com.valmelor.matrimony.core.explore.webview;

import android.os.AsyncTask;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

import java.util.List;

/**
 * Stores the synced contacts off the UI thread, one by one so they are all in place before
 * onPostExecute has them sent to the server.
 */
class AdWebViewSaveContactsTask extends AsyncTask<String, Void, String> {
    final AdWebViewActivity activity;
    final List<ContactDBObject> contacts;

    AdWebViewSaveContactsTask(AdWebViewActivity activity, List<ContactDBObject> contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    protected String doInBackground(String... params) {
        for (ContactDBObject contact : contacts) {
            contact.save();
        }
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        activity.loadContacts();
    }
}
