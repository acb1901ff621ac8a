/*
 * Click listener that closes the given ChatAdviserProfileDetailsActivity by calling finish()
 * whenever the view it is attached to is tapped.
 */
package com.valmelor.matrimony.core.chat;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final ChatAdviserProfileDetailsActivity activity;

    FinishClickListener(ChatAdviserProfileDetailsActivity chatAdviserProfileDetailsActivity) {
        activity = chatAdviserProfileDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
