/*
 * Makes the search field's cursor visible whenever the field is touched; returning false leaves
 * the touch to the field's own handling, so focus and cursor placement still happen.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.view.MotionEvent;
import android.view.View;

class SearchCursorTouchListener implements View.OnTouchListener {
    final ContactInnerSuggestionActivity activity;

    SearchCursorTouchListener(ContactInnerSuggestionActivity contactInnerSuggestionActivity) {
        this.activity = contactInnerSuggestionActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.searchET.setCursorVisible(true);
        return false;
    }
}
