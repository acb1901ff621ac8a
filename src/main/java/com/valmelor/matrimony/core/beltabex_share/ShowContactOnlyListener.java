/*
 * Dialog button handler that dismisses the dialog and stores contact permission as true in
 * SessionPrefs. It then calls the fragment's contactManager with "contact_only" only if the stored
 * flag reads back false.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.utils.SessionPrefs;

class ShowContactOnlyListener implements View.OnClickListener {
    final AdviserContactFragment fragment;
    final Dialog dialog;

    ShowContactOnlyListener(AdviserContactFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SessionPrefs.setContactPermission(true);
        if(!SessionPrefs.isContactPermission()){
            fragment.contactManager.onResponse("contact_only");
        }else {
            SessionPrefs.isContactPermission();
        }
    }
}
