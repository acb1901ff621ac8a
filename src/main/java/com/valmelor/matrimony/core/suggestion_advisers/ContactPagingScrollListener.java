/*
 * Appends the next page of non-adviser contacts, filtered by the current search text, each time
 * the list scrolls near its end.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.EndlessScrollListener;

class ContactPagingScrollListener extends EndlessScrollListener {

    final ContactInnerSuggestionActivity activity;

    ContactPagingScrollListener(ContactInnerSuggestionActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // The page argument is not used; the offset is the number of rows already loaded. For
        // example, with 40 loaded and pageSize 20, the query asks for rows 40 to 59.
        activity.offset = activity.contacts.size();
        activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(activity.offset, activity.pageSize, activity.searchET.getText().toString()));
        activity.contactAdapter.notifyDataSetChanged();
        // The adapter gets the same search text that filtered the query.
        activity.contactAdapter.setQuery(activity.searchET.getText().toString());
    }
}
