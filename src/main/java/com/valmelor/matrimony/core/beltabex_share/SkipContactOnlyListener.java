/*
 * Dialog button handler that dismisses the dialog and stores contact permission as false. When the
 * flag reads back false, it sets SessionPrefs max pages to 2 and passes "contact_only" to the
 * fragment's contactManager.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.app.Dialog;
import android.view.View;

import com.valmelor.matrimony.utils.SessionPrefs;

class SkipContactOnlyListener implements View.OnClickListener {
    final AdviserContactFragment fragment;
    final Dialog dialog;

    SkipContactOnlyListener(AdviserContactFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SessionPrefs.setContactPermission(false);
        if(!SessionPrefs.isContactPermission()){
            // The page value is stored before onResponse runs, so it is already in place during
            // that call.
            SessionPrefs.setMaxPages(2);
            fragment.contactManager.onResponse("contact_only");
        }else {
            SessionPrefs.isContactPermission();
        }
    }
}
