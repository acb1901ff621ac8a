package com.valmelor.matrimony.core.suggestion_advisers;

import android.os.AsyncTask;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;

import java.util.List;

/**
 * Stores the synced contacts off the UI thread, then shows the first page of them.
 */
class SaveContactsTask extends AsyncTask<String, Void, String> {

    final ContactSuggestionActivity activity;
    final List<ContactDBObject> contacts;

    SaveContactsTask(ContactSuggestionActivity activity, List<ContactDBObject> contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    protected String doInBackground(String... params) {
        // Saved one by one here, so the rows are stored before onPostExecute reads them back.
        for (ContactDBObject contact : contacts) {
            contact.save();
        }
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        activity.pageOffset = 0;
        activity.contacts.clear();
        activity.contacts.addAll(DBHelper.getContactList(activity.pageOffset, activity.pageSize, activity.searchET.getText().toString()));
        activity.contactAdapter.notifyDataSetChanged();
        super.onPostExecute(result);
    }
}
