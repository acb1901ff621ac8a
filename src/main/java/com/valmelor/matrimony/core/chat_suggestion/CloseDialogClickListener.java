/*
 * Closes the given dialog on click and does nothing else; the stored activity is not touched, so
 * no selection state is reset here.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class CloseDialogClickListener implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;

    public CloseDialogClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
