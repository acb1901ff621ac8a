/*
 * Filters the contact, adviser and suggestion adapters together as the search text changes; only
 * onTextChanged does any work.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final ChatAddAdviserActivity activity;

    SearchTextWatcher(ChatAddAdviserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence dialog, int i, int i1, int i2) {
        // Only text of four or more characters is used as a filter. For example, "anna" is passed
        // to all three filters, while "ann" (length 3) sends the empty string to each instead.
        if (dialog.length() > 3) {
            activity.contactAdapter.getFilter().filter(dialog.toString());
            activity.adviserAdapter.getFilter().filter(dialog.toString());
            activity.suggestionAdapter.getFilter().filter(dialog.toString());
            return;
        }
        activity.contactAdapter.getFilter().filter("");
        activity.adviserAdapter.getFilter().filter("");
        activity.suggestionAdapter.getFilter().filter("");
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
