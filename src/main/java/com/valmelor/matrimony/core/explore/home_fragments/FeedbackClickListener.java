/*
 * Handles a dialog click by closing the dialog and starting MatchGroupCreationService from the
 * fragment's activity. The intent carries fixed route extras, the session display and location
 * names, the captured feedback text and, when available, the stored user's name. Before the
 * service starts, several calls are made on the object that b_2.a returns for that activity.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.MatchGroupCreationService;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

class FeedbackClickListener implements DialogInterface.OnClickListener {

    final NotificationWebFragment fragment;
    final String feedback;

    FeedbackClickListener(NotificationWebFragment fragment, String feedback) {
        this.fragment = fragment;
        this.feedback = feedback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(fragment.getActivity(), MatchGroupCreationService.class);
        intent.putExtra("vendor_chat", "vendor");
        // vendor_id comes from the session display name and vendor_rid from the session location
        // name, not from the stored user record.
        intent.putExtra("vendor_id", SessionPrefs.getDisplayName());
        intent.putExtra("vendor_rid", SessionPrefs.getLocationName());
        intent.putExtra("chat_route", "fab_feedback");
        intent.putExtra("feedback", feedback);
        // sender_user_name is added only when both the stored user and its name are non-null;
        // otherwise the extra is absent rather than empty.
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_name() != null) {
            intent.putExtra("sender_user_name", DBHelper.getUserObject().getUser_name());
        }

        b_2 mUserSettings = b_2.a(fragment.getActivity());
        mUserSettings.q("2");
        mUserSettings.ob(k.oa);
        mUserSettings.L("true");
        String mStringDisplayName = SessionPrefs.getDisplayName();
        mUserSettings.a(mStringDisplayName);

        // The service is started last, after every extra is set and the b_2 calls are done.
        fragment.getActivity().startService(intent);
    }
}
