package com.valmelor.matrimony.core.explore.webview;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.utils.SessionPrefs;

/**
 * Deny button of the contact access dialog, as DenyContactAccessListener: records the dialog as
 * shown and, while contacts are not synced, reads the phone book and the call log.
 */
class FullProfileContactDeclineClickListener implements View.OnClickListener {
    final FullProfileWebViewActivity activity;
    final Dialog dialog;

    FullProfileContactDeclineClickListener(FullProfileWebViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        SessionPrefs.setContactDialogShown(true);
        if (!SessionPrefs.isContactsSynced()) {
            activity.contactLogger.onResponse("contact_and_calls");
        }
    }
}
