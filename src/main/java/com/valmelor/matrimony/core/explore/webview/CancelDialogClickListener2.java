/*
 * Dialog button handler that closes the dialog and clears the advisor-assigned flag in
 * SessionPrefs; the click never uses the stored fragment.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.content.DialogInterface;

import com.valmelor.matrimony.utils.SessionPrefs;

class CancelDialogClickListener2 implements DialogInterface.OnClickListener {
    final WebViewFragment fragment;

    CancelDialogClickListener2(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        SessionPrefs.setAdvisorAssigned(false);
    }
}
