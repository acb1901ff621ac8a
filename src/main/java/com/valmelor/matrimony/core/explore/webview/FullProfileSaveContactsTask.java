package com.valmelor.matrimony.core.explore.webview;

import android.os.AsyncTask;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

import java.util.List;

/**
 * Stores the synced contacts off the UI thread, one by one so they are all in place before
 * onPostExecute has them sent to the server.
 */
class FullProfileSaveContactsTask extends AsyncTask<String, Void, String> {
    final FullProfileWebViewActivity activity;
    final List<ContactDBObject> contacts;

    FullProfileSaveContactsTask(FullProfileWebViewActivity activity, List<ContactDBObject> contacts) {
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
        activity.loadProfileData();
    }
}
