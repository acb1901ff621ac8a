/*
 * Feeds every text change in the search box into the adapter's filter; only onTextChanged acts, so
 * each keystroke, deletions included, starts a new place search.
 */
package com.valmelor.matrimony.core.location;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final LocationSearchActivity activity;

    SearchTextWatcher(final LocationSearchActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        // filter your list from your input
         activity.placeAdapter.getFilter().filter(s);
    }
}
