/*
 * Dialog button handler that shares an invite through the NotificationWebFragment using the stored
 * user's name, and skips a null name. The dialog is not cancelled here, and a null stored user
 * throws.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

class UserNameClickListener2 implements DialogInterface.OnClickListener {
    final NotificationWebFragment owner;

    UserNameClickListener2(NotificationWebFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (DBHelper.getUserObject().getUser_name() != null) {
            owner.shareInvite(DBHelper.getUserObject().getUser_name());
        }
    }
}
