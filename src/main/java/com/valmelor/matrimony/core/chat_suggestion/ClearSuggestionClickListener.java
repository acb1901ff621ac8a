/*
 * Dismisses the dialog and resets the activity's selectedRelation to the empty string. A later
 * invite click then finds no relation and shows the "How do you know" prompt instead of sending.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.app.Dialog;
import android.view.View;

class ClearSuggestionClickListener implements View.OnClickListener {
    final ChatAddAdviserActivity activity;
    final Dialog dialog;

    ClearSuggestionClickListener(
            ChatAddAdviserActivity activity,
            Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        activity.selectedRelation = "";
    }
}
