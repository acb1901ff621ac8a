/*
 * Click handler for a dialog button. It dismisses the dialog, sets the stored page limit to 2 and
 * the contact-permission preference to false. When the preference then reads back false, it sets
 * the loading message and passes "contact_only" to the activity's contactPresenter.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.utils.SessionPrefs;

class ContactTypeDialogClick implements View.OnClickListener {
    final ContactSuggestionActivity activity;
    final Dialog dialog;

    ContactTypeDialogClick(ContactSuggestionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // Both preferences are written before the check below, because the branch reads the
        // permission flag back from SessionPrefs.
        SessionPrefs.setMaxPages(2);
        SessionPrefs.setContactPermission(Boolean.valueOf(false));
        if (!SessionPrefs.isContactPermission()) {
            this.activity.loadingDialog.setMessage("Getting things ready ...");
            this.activity.contactPresenter.onResponse("contact_only");
        } else if (SessionPrefs.isContactPermission()) ;
    }
}
