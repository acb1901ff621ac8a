package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog.
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
    final ContactChatSuggestionActivity activity;

    DismissDialogListener(ContactChatSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
