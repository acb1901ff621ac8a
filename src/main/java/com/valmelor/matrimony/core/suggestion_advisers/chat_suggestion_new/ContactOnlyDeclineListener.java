package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.utils.SessionPrefs;

/**
 * Allow button of the contact access dialog: clears the contact-permission flag and reads the
 * phone book ("contact_only") behind the loading dialog.
 */
class ContactOnlyDeclineListener implements View.OnClickListener {
    final ContactChatSuggestionActivity activity;
    final Dialog dialog;

    ContactOnlyDeclineListener(ContactChatSuggestionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        SessionPrefs.setContactPermission(false);
        activity.loadingDialog.setMessage("Getting things ready ...");
        activity.contactPresenter.onResponse("contact_only");
    }
}
