/*
 * Click handler that dismisses the given dialog and then empties the activity's selectedRelation.
 */
package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final ContactChatSuggestionActivity activity;
    final Dialog dialog;

    DismissClickListener(ContactChatSuggestionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Emptying it means SuggestionClickListener will prompt for a relation again if a later
        // dialog is submitted without picking one.
        activity.selectedRelation = "";
    }
}
