package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reloads the list for the search text 300 ms after the last change, so fast typing runs one
 * query.
 */
class SearchTextWatcher implements TextWatcher {
    final ContactChatSuggestionActivity activity;

    SearchTextWatcher(ContactChatSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.handler.removeCallbacks(activity.delayedRunnable);
        activity.delayedRunnable = new SearchResultsRunnable(this, s);
        activity.handler.postDelayed(activity.delayedRunnable, 300);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
