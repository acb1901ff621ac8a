/*
 * Shows the search field's cursor on any touch; returning false leaves the event unconsumed, so
 * the field still handles the touch itself.
 */
package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener implements View.OnTouchListener {

    final ContactChatSuggestionActivity activity;

    SearchTouchListener(ContactChatSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.searchET.setCursorVisible(true);
        return false;
    }
}
