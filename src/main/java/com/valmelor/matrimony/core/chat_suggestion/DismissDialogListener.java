/*
 * Only dismisses the dialog; unlike the clear listeners it keeps selectedRelation, so a relation
 * already chosen survives for the next invite click.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final ChatAddAdviserActivity activity;
    final Dialog dialog;

    DismissDialogListener(ChatAddAdviserActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
