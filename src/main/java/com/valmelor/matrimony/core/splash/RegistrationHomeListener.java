/*
 * On success, it passes the stored user's rid and id to the splash activity's user settings object
 * and sets the chat-logged-in flag. On failure, it may open HomeActivity and finish the splash
 * screen, depending on the stored user and two counters.
 */
package com.valmelor.matrimony.core.splash;

import android.content.Intent;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

/**
 * Second registration step, started by BeltabexRegistrationListener; parent gives access to the
 * splash activity.
 */
class RegistrationHomeListener implements com.beltabex.mobicomkit.d.c_2 {
    final BeltabexRegistrationListener parent;

    RegistrationHomeListener(BeltabexRegistrationListener parent) {
        this.parent = parent;
    }

    // On successful execution of the service call
    @Override
    public void a(RegistrationResponse registrationResponse) {
        // This path calls DBHelper.getUserObject() without a null check, so a stored user must
        // exist by the time registration succeeds.
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(parent.activity);
        beltabexUserSettings.cb(DBHelper.getUserObject().getUser_rid());
        beltabexUserSettings.bb(DBHelper.getUserObject().getUser_id());
        // Mark the chat as logged in
        SessionPrefs.setChatLoggedIn(true);
    }

    // On failed execution of the service call
    @Override
    public void a(RegistrationResponse registrationResponse, Exception exception) {
        // Without a stored user, a failure does nothing.
        if (DBHelper.getUserObject() != null) {
            // Home opens for a candidate ("1") whose user_id equals candidate_id ignoring case, or
            // when the referral or retry count is exactly 2. For example, a non-candidate with a
            // retry count of 1 and a referral count of 0 stays on the splash screen.
            if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                android.util.Log.i("home called" ,"home5");
                Intent in = new Intent(parent.activity, HomeActivity.class);
                parent.activity.startActivity(in);
                // finish() after startActivity removes the splash activity, so Back from the home
                // screen does not return to it.
                parent.activity.finish();
            } else if (SessionPrefs.getReferralCount() == 2 || SessionPrefs.getRetryCount() == 2) {
                android.util.Log.i("home called" ,"home6");
                Intent in = new Intent(parent.activity, HomeActivity.class);
                parent.activity.startActivity(in);
                parent.activity.finish();
            }
        }
    }
}
