/*
 * Reloads the activity's contact list from the database for a search query, restarting at the
 * first page, and passes the query to the adapter.
 */
package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import com.valmelor.matrimony.db.DBHelper;

class SearchResultsRunnable implements Runnable {

    final SearchTextWatcher holder;
    final CharSequence query;

    SearchResultsRunnable(SearchTextWatcher holder, CharSequence query) {
        this.holder = holder;
        this.query = query;
    }

    @Override
    public void run() {
        holder.activity.contactList.clear();
        // Refreshing after the clear empties the shown list before the database read fills it
        // again.
        holder.activity.contactAdapter.refresh();
        holder.activity.pageOffset = 0;
        holder.activity.contactList.addAll(DBHelper.getContactListWithAdviserAscending(holder.activity.pageOffset, holder.activity.pageSize, query.toString()));
        holder.activity.contactAdapter.setSearchQuery(query.toString());
        holder.activity.contactAdapter.refresh();
        // Re-reads the live field text, so if typing went on after query was captured, the adapter
        // ends up with the newer text.
        holder.activity.contactAdapter.setSearchQuery(holder.activity.searchET.getText().toString());
    }
}
