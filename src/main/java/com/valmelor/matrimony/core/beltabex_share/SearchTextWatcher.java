/*
 * Debounces contact search: each text change cancels the pending search on the fragment's handler
 * and posts it again 300 ms later.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final AdviserContactFragment fragment;

    SearchTextWatcher(AdviserContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // debounce the search: restart the delayed refresh on every change
        if (fragment.refreshTask == null) {
            // The runnable is built once, from the first change's text, and reused for every later
            // change.
            fragment.refreshTask = new ContactSearchRunnable(SearchTextWatcher.this, s);
        } else {
            fragment.handler.removeCallbacks(fragment.refreshTask);
        }

        // Example: edits at 0 ms and 100 ms give a single search at 400 ms.
        fragment.handler.postDelayed(fragment.refreshTask, 300);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
