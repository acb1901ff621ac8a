package com.valmelor.matrimony.core.explore.webview;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.utils.SessionPrefs;

/**
 * Allow button of the contact access dialog: limits the pages to 2, clears the contact-permission
 * flag and reads the phone book's contacts.
 */
class AdContactDeclineClickListener implements View.OnClickListener {
    final AdWebViewActivity activity;
    final Dialog dialog;

    AdContactDeclineClickListener(AdWebViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        SessionPrefs.setMaxPages(2);
        SessionPrefs.setContactPermission(false);
        activity.contactPresenter.onResponse("contact_only");
    }
}
