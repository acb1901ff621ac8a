package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.content.DialogInterface;

/**
 * CONTINUE on the allow-access dialog: closes it and asks for contact access again.
 */
class ReloadDialogListener implements DialogInterface.OnClickListener {
    final ContactChatSuggestionActivity activity;

    ReloadDialogListener(ContactChatSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.checkContactPermission();
    }
}
