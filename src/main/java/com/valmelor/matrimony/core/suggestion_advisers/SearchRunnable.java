/*
 * Runs one search for ContactInnerSuggestionActivity: it empties the activity's contact list,
 * loads the first page from DBHelper.getContactListWithoutAdviser for the stored query, and hands
 * the query to the adapter.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import com.valmelor.matrimony.db.DBHelper;

class SearchRunnable implements Runnable {
    final SearchTextWatcher watcher;
    final CharSequence query;

    SearchRunnable(SearchTextWatcher searchTextWatcher, CharSequence charSequence) {
        this.watcher = searchTextWatcher;
        this.query = charSequence;
    }

    @Override
    public void run() {
        // The list is emptied and the adapter notified before the reload, and offset is reset to
        // 0, so results start again at the first page.
        this.watcher.activity.contacts.clear();
        this.watcher.activity.contactAdapter.notifyDataSetChanged();
        this.watcher.activity.offset = 0;
        this.watcher.activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(this.watcher.activity.offset, this.watcher.activity.pageSize, this.query.toString()));
        this.watcher.activity.contactAdapter.setQuery(this.query.toString());
        this.watcher.activity.contactAdapter.notifyDataSetChanged();
        // This last call wins, so the adapter ends up holding the field's current text.
        this.watcher.activity.contactAdapter.setQuery(this.watcher.activity.searchET.getText().toString());
    }
}
