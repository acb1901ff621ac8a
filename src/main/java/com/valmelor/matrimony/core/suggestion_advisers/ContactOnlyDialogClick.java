/*
 * Click handler for a dialog button. It dismisses the dialog and stores true as the
 * contact-permission preference. Then, depending on what that preference reads back, it sets the
 * loading message and sends "contact_only" to the activity's contactPresenter.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.utils.SessionPrefs;

class ContactOnlyDialogClick implements View.OnClickListener {
    final ContactSuggestionActivity activity;
    final Dialog dialog;

    ContactOnlyDialogClick(ContactSuggestionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The flag is written before it is read back below, so the branch depends on what
        // SessionPrefs returns after this write.
        SessionPrefs.setContactPermission(Boolean.valueOf(true));
        if (!SessionPrefs.isContactPermission()) {
            this.activity.loadingDialog.setMessage("Getting things ready ...");
            this.activity.contactPresenter.onResponse("contact_only");
        } else if (SessionPrefs.isContactPermission()) ;
    }
}
