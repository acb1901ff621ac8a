/*
 * Click handler for a dialog button: it closes the dialog, then sets the activity's searchQuery
 * field to an empty string. No other activity state changes.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.app.Dialog;
import android.view.View;

class ClearSearchDialogClick implements View.OnClickListener {
    final ContactSuggestionActivity activity;
    final Dialog dialog;

    ClearSearchDialogClick(ContactSuggestionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.searchQuery = "";
    }
}
