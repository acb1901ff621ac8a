/*
 * Click handler that closes the match search screen by calling finish() on the activity it was
 * built with; nothing else is saved or reset.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.View;

class FoundMYMatchSearchCloseListener implements View.OnClickListener {
    private final FoundMYMatchSearchActivity activity;

    FoundMYMatchSearchCloseListener(FoundMYMatchSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
