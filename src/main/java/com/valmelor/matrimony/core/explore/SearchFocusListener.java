package com.valmelor.matrimony.core.explore;

import android.view.View;
import android.widget.EditText;

class SearchFocusListener implements View.OnFocusChangeListener {
    final MatchSearchAcivity activity;

    SearchFocusListener(MatchSearchAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        if (hasFocus) {
            // move the cursor to the end of the trimmed text
            EditText searchET = activity.searchET;
            // The cursor goes to the end of the trimmed text. For "abc  " it lands at 3, before the
            // trailing spaces. For "  abc" it lands at 5.
            String text = searchET.getText().toString();
            String trimmed = text.trim();
            searchET.setSelection(text.indexOf(trimmed) + trimmed.length());
        }
    }
}
