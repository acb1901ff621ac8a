/*
 * Dismisses the dialog passed in when the clicked view is tapped; the dialog reference is fixed at
 * construction.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {

    private final RequestsFragment f;
    private final Dialog d;

    CloseDialogClickListener(RequestsFragment fragment, Dialog dialog) {
        f = fragment;
        d = dialog;
    }

    @Override
    public void onClick(View v) {
        d.dismiss();
    }

}
