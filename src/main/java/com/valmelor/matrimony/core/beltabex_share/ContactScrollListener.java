/*
 * Loads the next page of contacts as the list scrolls. Each onLoadMore call sets the fragment's
 * offset to the number of contacts it already holds, appends a page from DBHelper filtered by the
 * activity's shared static search text, refreshes the adapter and passes it the same search text.
 */
package com.valmelor.matrimony.core.beltabex_share;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.EndlessScrollListener;

class ContactScrollListener extends EndlessScrollListener {
    final AdviserContactFragment fragment;

    ContactScrollListener(AdviserContactFragment fragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // The offset is the count already loaded, not the page argument, so 20 held contacts give
        // offset 20 whatever page is passed in.
        fragment.offset = fragment.contacts.size();
        fragment.contacts.addAll(DBHelper.getContactListWithoutAdviser(fragment.offset, fragment.pageSize,
                BeltabexShareActivity.searchEditText.getText().toString()));
        fragment.suggestionAdapter.refreshList();
        fragment.suggestionAdapter.setSearchText(BeltabexShareActivity.searchEditText.getText().toString());
    }
}
