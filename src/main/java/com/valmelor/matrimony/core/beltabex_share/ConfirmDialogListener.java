/*
 * Confirms a dialog: cancels it, marks the advisor as assigned through SessionPrefs, then has the
 * fragment request contact access.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.content.DialogInterface;

import com.valmelor.matrimony.utils.SessionPrefs;

class ConfirmDialogListener implements DialogInterface.OnClickListener {

    final AdviserContactFragment fragment;

    ConfirmDialogListener(AdviserContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        SessionPrefs.setAdvisorAssigned(true);
        fragment.requestContactAccess();
    }
}
