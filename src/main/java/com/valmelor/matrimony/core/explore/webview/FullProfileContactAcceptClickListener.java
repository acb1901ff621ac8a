package com.valmelor.matrimony.core.explore.webview;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.utils.SessionPrefs;

/**
 * Allow button of the contact access dialog: limits the pages to 2, clears the contact-permission
 * flag and reads the phone book's contacts.
 */
class FullProfileContactAcceptClickListener implements View.OnClickListener {
    final FullProfileWebViewActivity activity;
    final Dialog dialog;

    FullProfileContactAcceptClickListener(FullProfileWebViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        SessionPrefs.setMaxPages(2);
        SessionPrefs.setContactPermission(false);
        activity.contactLogger.onResponse("contact_only");
    }
}
