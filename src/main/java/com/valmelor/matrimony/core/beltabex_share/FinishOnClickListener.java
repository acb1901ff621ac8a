/*
 * Dialog button handler that cancels the dialog, sets the adviser-assigned flag in SessionPrefs to
 * false, and finishes the host activity. The fragment must still be attached, because
 * getActivity() returns null otherwise.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.content.DialogInterface;

import com.valmelor.matrimony.utils.SessionPrefs;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final AdviserContactFragment fragment;

    FinishOnClickListener(AdviserContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        SessionPrefs.setAdvisorAssigned(false);
        fragment.getActivity().finish();
    }
}
