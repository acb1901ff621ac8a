/*
 * Positive-button handler for the empty-shortlist alert built in ShortlistRunnable. It cancels a
 * dialog created from the stored builder and then finishes the owning activity.
 */
package com.valmelor.matrimony.core.chat;

import android.app.AlertDialog;
import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final ShortlistRunnable outer;
    final AlertDialog.Builder builder;

    FinishOnClickListener(ShortlistRunnable outer, AlertDialog.Builder builder) {
        this.outer = outer;
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.create().cancel();
        outer.activity.finish();
    }
}
