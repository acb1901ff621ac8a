/*
 * Click handler that dismisses its stored dialog when its view is tapped; it holds the
 * ChatProfileShareActivity and Dialog it was built with.
 */
package com.valmelor.matrimony.core.chat;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final ChatProfileShareActivity activity;
    final Dialog dialog;

    DialogDismissListener(ChatProfileShareActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
