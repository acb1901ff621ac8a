/*
 * Dialog button listener that dismisses the dialog whose button was pressed. It does this for any
 * button index i it receives and does nothing else.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.content.DialogInterface;

class InnerActivityDismissListener implements DialogInterface.OnClickListener {
    final ContactInnerSuggestionActivity activity;

    InnerActivityDismissListener(ContactInnerSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
