/*
 * Dialog button listener that, when the stored user's name is non-null, shares an invite with that
 * name through the NotificationWebadapter. Unlike the other dialog listeners, it does not call
 * cancel() on the dialog.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

class UserNameClickListener implements DialogInterface.OnClickListener {
    final NotificationWebadapter adapter;

    UserNameClickListener(NotificationWebadapter webadapter) {
        adapter = webadapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (DBHelper.getUserObject().getUser_name() != null) {
            adapter.shareInvite(DBHelper.getUserObject().getUser_name());
        }
    }
}
