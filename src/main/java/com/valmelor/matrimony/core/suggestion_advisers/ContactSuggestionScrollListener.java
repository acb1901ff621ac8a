package com.valmelor.matrimony.core.suggestion_advisers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.EndlessScrollListener;

class ContactSuggestionScrollListener extends EndlessScrollListener {

    final ContactSuggestionActivity activity;

    ContactSuggestionScrollListener(ContactSuggestionActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // The next page starts after the contacts already held and matches the current search text.
        activity.pageOffset = activity.contacts.size();
        activity.contacts.addAll(DBHelper.getContactList(activity.pageOffset, activity.pageSize, activity.searchET.getText().toString()));
        activity.contactAdapter.notifyDataSetChanged();
    }
}
