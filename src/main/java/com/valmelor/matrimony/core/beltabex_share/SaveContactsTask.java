/*
 * Saves a list of contacts to the database on a background thread. Then, on the main thread, it
 * appends a page of non-adviser contacts taken at the fragment's current offset and page size with
 * an empty search filter, and refreshes the adapter.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.os.AsyncTask;

import com.valmelor.matrimony.db.DBHelper;

import java.util.List;

class SaveContactsTask extends AsyncTask<String, Void, String> {
    final AdviserContactFragment fragment;
    final List contacts;

    SaveContactsTask(AdviserContactFragment fragment, List contacts) {
        this.fragment = fragment;
        this.contacts = contacts;
    }

    @Override
    protected String doInBackground(String... urls) {
        DBHelper.saveContactsList(contacts);
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        fragment.contacts.addAll(DBHelper.getContactListWithoutAdviser(fragment.offset, fragment.pageSize, ""));
        fragment.suggestionAdapter.refreshList();
        super.onPostExecute(result);
    }
}
