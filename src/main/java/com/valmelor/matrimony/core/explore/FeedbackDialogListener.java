/*
 * Dialog button handler that cancels the dialog and starts MatchGroupCreationService with an
 * intent carrying the vendor id and rid from SessionPrefs, the route "fab_feedback", the feedback
 * text captured at construction and, when available, the sender's user name.
 */
package com.valmelor.matrimony.core.explore;

import android.content.DialogInterface;
import android.content.Intent;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.MatchGroupCreationService;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

class FeedbackDialogListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;
    final String feedback;

    FeedbackDialogListener(HomeActivity activity, String feedback) {
        this.activity = activity;
        this.feedback = feedback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        dialogInterface.cancel();


        // The intent names MatchGroupCreationService explicitly, with the activity as its context.
        Intent msgServiceIntent = new Intent(activity, MatchGroupCreationService.class);
        msgServiceIntent.putExtra("vendor_chat", "vendor");
        msgServiceIntent.putExtra("vendor_id", SessionPrefs.getVendorId());
        msgServiceIntent.putExtra("vendor_rid", SessionPrefs.getVendorRid());
        msgServiceIntent.putExtra("chat_route", "fab_feedback");
        msgServiceIntent.putExtra("feedback", feedback);



        // The sender name extra is omitted when there is no user object or it has no name, so the
        // service can receive the intent without that key.
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_name() != null) {
            msgServiceIntent.putExtra("sender_user_name",DBHelper.getUserObject().getUser_name());
        }



        // Beltabex settings are updated before the service starts. The vendor id passed here is
        // the same one put in the intent.
        b_2 beltabexSettings =  b_2.a(activity);
        beltabexSettings.q("2");
        beltabexSettings.ob(k.oa);
        beltabexSettings.L("true");
        beltabexSettings.a(SessionPrefs.getVendorId());
        activity.startService(msgServiceIntent);
    }
}
