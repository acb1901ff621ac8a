package com.valmelor.matrimony.core.suggestion_advisers;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmelor.matrimony.db.DBHelper;

/**
 * Debounces typing in the search box: once typing pauses for 300 ms the list restarts at the first
 * page of matches.
 */
class SearchTextWatcher2 implements TextWatcher {
    final ContactSuggestionActivity activity;

    SearchTextWatcher2(ContactSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (activity.pendingTask != null) {
            activity.handler.removeCallbacks(activity.pendingTask);
        }
        activity.pendingTask = () -> {
            String query = activity.searchET.getText().toString();
            activity.pageOffset = 0;
            activity.contacts.clear();
            activity.contacts.addAll(DBHelper.getContactList(activity.pageOffset, activity.pageSize, query));
            activity.contactAdapter.setSearchQuery(query);
        };
        activity.handler.postDelayed(activity.pendingTask, 300);
    }
}
