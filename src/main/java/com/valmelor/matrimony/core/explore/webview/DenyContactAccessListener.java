/*
 * Closes AdWebViewActivity's contact access dialog on click and records in SessionPrefs that it
 * was shown. When contacts are not yet synced, it also asks the activity's contactPresenter to
 * continue with contact_and_calls.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.utils.SessionPrefs;

// click listener for AdWebViewActivity's contact access dialog
class DenyContactAccessListener implements View.OnClickListener {

    final AdWebViewActivity activity;
    final Dialog dialog;

    DenyContactAccessListener(AdWebViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // The dialog is dismissed before any preference is written, so it closes even if a later
        // step throws.
        dialog.dismiss();
        SessionPrefs.setContactDialogShown(true);

        if (!SessionPrefs.isContactsSynced()) {
            activity.contactPresenter.onResponse("contact_and_calls");
        } else {
            SessionPrefs.isContactsSynced().booleanValue();
        }
    }
}
