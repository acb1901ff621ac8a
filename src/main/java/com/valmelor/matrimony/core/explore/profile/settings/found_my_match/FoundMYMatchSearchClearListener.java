/*
 * Click handler that clears the match search field by setting its text to an empty string, leaving
 * the current results and adapter untouched.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.View;

class FoundMYMatchSearchClearListener implements View.OnClickListener {
    private final FoundMYMatchSearchActivity activity;

    FoundMYMatchSearchClearListener(FoundMYMatchSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchET.setText("");
    }
}
