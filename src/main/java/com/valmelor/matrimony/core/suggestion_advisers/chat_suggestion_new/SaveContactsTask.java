package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.os.AsyncTask;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;

import java.util.List;

/**
 * Stores the synced contacts off the UI thread, then shows the first page of them.
 */
class SaveContactsTask extends AsyncTask<String, Void, String> {
    final ContactChatSuggestionActivity activity;
    final List<ContactDBObject> contacts;

    SaveContactsTask(ContactChatSuggestionActivity activity, List<ContactDBObject> contacts) {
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
        String query = activity.searchET.getText().toString();
        activity.pageOffset = 0;
        activity.contactList.clear();
        activity.contactList.addAll(DBHelper.getContactListWithAdviserAscending(activity.pageOffset, activity.pageSize, query));
        activity.contactAdapter.setSearchQuery(query);
    }
}
