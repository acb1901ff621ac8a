/*
 * Reloads contact suggestions for a search: clears the fragment's contacts, refills them with one
 * page from DBHelper filtered by query, and refreshes the suggestion adapter.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.db.DBHelper;

class ContactSearchRunnable implements Runnable {

    final SearchTextWatcher watcher;
    final CharSequence query;

    ContactSearchRunnable(SearchTextWatcher watcher, CharSequence query) {
        this.watcher = watcher;
        this.query = query;
    }

    @Override
    public void run() {

        watcher.fragment.contacts.clear();

        watcher.fragment.suggestionAdapter.notifyDataSetChanged();

        // Each search restarts paging at offset 0.
        watcher.fragment.offset = 0;
        watcher.fragment.contacts.addAll(DBHelper.getContactListWithoutAdviser(watcher.fragment.offset, watcher.fragment.pageSize, query.toString()));

        watcher.fragment.suggestionAdapter.setSearchText(query.toString());

        watcher.fragment.suggestionAdapter.notifyDataSetChanged();

        // Replaces the search text just set from query with the live contents of searchEditText.
        watcher.fragment.suggestionAdapter.setSearchText(BeltabexShareActivity.searchEditText.getText().toString());

    }
}
