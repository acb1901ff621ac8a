package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.EndlessScrollListener;

/**
 * Appends the next page of contacts matching the search text when the list nears its end.
 */
class ContactPagingScrollListener extends EndlessScrollListener {
    final ContactChatSuggestionActivity activity;

    ContactPagingScrollListener(ContactChatSuggestionActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        String query = activity.searchET.getText().toString();
        activity.pageOffset = activity.contactList.size();
        activity.contactList.addAll(DBHelper.getContactListWithAdviserAscending(activity.pageOffset, activity.pageSize, query));
        activity.contactAdapter.setSearchQuery(query);
    }
}
