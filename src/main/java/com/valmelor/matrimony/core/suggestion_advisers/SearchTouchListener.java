package com.valmelor.matrimony.core.suggestion_advisers;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns the search box's text cursor back on when the box is touched.
 */
class SearchTouchListener implements View.OnTouchListener {
    final ContactSuggestionActivity activity;

    SearchTouchListener(ContactSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.searchET.setCursorVisible(true);
        return false;
    }
}
