/*
 * Handles a dialog button by cancelling the dialog and starting MatchGroupCreationService from the
 * fragment's activity to open a feedback chat. The intent carries route "fab_feedback", the
 * feedback text, vendor id and rid taken from the session's display and location names, and the
 * sender name when one is stored. Before the service starts, four values are written to a
 * chat-library settings object built for the activity.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import android.content.DialogInterface;
import android.content.Intent;

import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.MatchGroupCreationService;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

class FeedbackChatClickListener implements DialogInterface.OnClickListener {

    private final RequestsFragment f;
    private final String feedbackText;

    FeedbackChatClickListener(RequestsFragment fragment, String feedbackText) {
        f = fragment;
        this.feedbackText = feedbackText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is cancelled before the intent is built, so it closes even if a later step
        // throws.
        dialog.cancel();

        // getActivity is used here and below, so the fragment must still be attached when the
        // button is tapped.
        Intent intent1 = new Intent(f.getActivity(), MatchGroupCreationService.class);
        intent1.putExtra("vendor_chat", "vendor");
        intent1.putExtra("vendor_id", SessionPrefs.getDisplayName());
        intent1.putExtra("vendor_rid", SessionPrefs.getLocationName());
        intent1.putExtra("chat_route", "fab_feedback");
        intent1.putExtra("feedback", feedbackText);
        // The sender name extra is added only when a user and its name exist; otherwise the intent
        // has no such key.
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_name() != null) {
            intent1.putExtra("sender_user_name", DBHelper.getUserObject().getUser_name());
        }
        // These Beltabex settings are written before startService is called.
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(f.getActivity());
        beltabexUserSettings.q("2");
        beltabexUserSettings.ob(com.beltabex.mobicomkit.uiwidgets.k.oa);
        beltabexUserSettings.L("true");
        beltabexUserSettings.a(SessionPrefs.getDisplayName());
        f.getActivity().startService(intent1);
    }

}
