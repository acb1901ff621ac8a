/*
 * On a dialog button click, cancels the dialog and clears the advisor-assigned flag in
 * SessionPrefs; the stored fragment is not used by onClick.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.content.DialogInterface;

import com.valmelor.matrimony.utils.SessionPrefs;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final NetworkMapWebViewFragment fragment;

    DialogDismissListener(NetworkMapWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        SessionPrefs.setAdvisorAssigned(false);
    }

}
