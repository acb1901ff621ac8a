/*
 * Saves a contact list to the database in doInBackground, then in onPostExecute appends one page
 * of non-adviser contacts matching the search text to the activity's list and refreshes its
 * adapter.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.os.AsyncTask;

import com.valmelor.matrimony.db.DBHelper;

import java.util.List;

class SaveContactsTask2 extends AsyncTask<String, Void, String> {

    final ContactInnerSuggestionActivity activity;
    final List contacts;

    SaveContactsTask2(ContactInnerSuggestionActivity activity, List contacts) {
        super();
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    protected String doInBackground(String... params) {
        DBHelper.saveContactsList(contacts);
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs after the save, so the query sees the newly stored contacts; it reads the
        // activity's current offset, pageSize and search text.
        activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(activity.offset, activity.pageSize, activity.searchET.getText().toString()));
        activity.contactAdapter.notifyDataSetChanged();
        super.onPostExecute(result);
    }
}
