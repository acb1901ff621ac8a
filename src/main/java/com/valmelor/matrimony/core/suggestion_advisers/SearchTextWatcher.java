/*
 * Debounces typing in ContactInnerSuggestionActivity's search field: each text change cancels any
 * pending search and posts it again 300 ms later, so one search runs once the user pauses.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final ContactInnerSuggestionActivity activity;

    SearchTextWatcher(ContactInnerSuggestionActivity contactInnerSuggestionActivity) {
        this.activity = contactInnerSuggestionActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Handler handler;
        Runnable runnable;
        // The runnable is built only on the first change, when nothing can be pending yet, and
        // keeps the sequence it received then; later changes just cancel and repost it. Typing
        // three letters 100 ms apart gives one run, 300 ms after the third.
        if (this.activity.searchRunnable == null) {
            this.activity.searchRunnable = new SearchRunnable(this, charSequence);
        } else {
            handler = this.activity.searchHandler;
            runnable = this.activity.searchRunnable;
            handler.removeCallbacks(runnable);
        }
        handler = this.activity.searchHandler;
        runnable = this.activity.searchRunnable;
        long j = (long) 300;
        handler.postDelayed(runnable, j);
    }
}
