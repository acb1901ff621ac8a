/*
 * Cancel button of the relation dialog: it closes the dialog and clears the activity's
 * relationship, so no earlier pick carries over to the next dialog.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.app.Dialog;
import android.view.View;

class CancelRelationClickListener implements View.OnClickListener{
    final BeltabexShareActivity activity;
    final Dialog dialog;

    CancelRelationClickListener(BeltabexShareActivity beltabexShareActivity, Dialog dialog) {
        this.activity=beltabexShareActivity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.relationship="";
    }
}
