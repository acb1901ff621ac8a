package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.utils.SessionPrefs;

/**
 * Deny button of the contact access dialog: the screen stays with the contacts it already has,
 * and the contact-permission flag is set so the access request comes back next time.
 */
class ContactOnlyAcceptListener implements View.OnClickListener {
    final ContactChatSuggestionActivity activity;
    final Dialog dialog;

    ContactOnlyAcceptListener(ContactChatSuggestionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        SessionPrefs.setContactPermission(true);
    }
}
