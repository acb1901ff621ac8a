/*
 * Reacts to the home screen's floating action menu by implementing its two callbacks, a() and b(),
 * and works directly on views and flags that HomeActivity holds. a() gives touch handling back to
 * the main layout, hides the overlay and the three sub-buttons, and then posts ResetFlagTask,
 * which clears activity.fabMenuLocked 500 ms later. b() shows the overlay and picks which
 * sub-buttons to show from the stored user record: its candidate flag, its temp-registration flag
 * and the premium status. It then turns off the main layout so that touches behind the overlay are
 * ignored. Each check reads the user record again from DBHelper.
 */
package com.valmelor.matrimony.core.explore;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import toan.android.floatingactionmenu.FloatingActionsMenu;

class FabMenuListener implements FloatingActionsMenu.b_2 {
    /**
     * Needs the activity's views to be bound already; after the binder's unbind() these fields are
     * null.
     */
    final HomeActivity activity;

    FabMenuListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Undoes the state that b() sets up. The overlay and sub-buttons go back to GONE, and the main
     * layout is enabled again so the screen under the menu takes touches.
     */
    @Override
    public void a() {
        activity.mainLayout.setEnabled(true);
        activity.mainLayout.setClickable(true);
        activity.overlayRL.setVisibility(View.GONE);
        activity.fab1.setVisibility(View.GONE);
        activity.fab2.setVisibility(View.GONE);
        activity.fab3.setVisibility(View.GONE);

        // release the menu flag once the collapse has settled
        new Handler().postDelayed(new ResetFlagTask(this), 500);

    }

    /**
     * Runs in two passes. The first pass runs only on the chat tab and sets which sub-buttons are
     * visible. The second pass runs on any tab and can only make fab3 visible or change fab1's
     * title; it never hides a button. The main layout is turned off at the end.
     */
    @Override
    public void b() {
        // isChatTabSelected is set by TabSelectListener. The terms flag follows is_temp_reg: 0
        // sets it to true, and any other value sets it to false.
        if (activity.isChatTabSelected && DBHelper.getUserObject() != null) {
            if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                SessionPrefs.setTermsShown(true);
            } else {
                SessionPrefs.setTermsShown(false);
            }
            activity.overlayRL.setVisibility(View.VISIBLE);
            com.beltabex.mobicomkit.api.account.user.b_2.a(activity).u(true);

            // The candidate and non-candidate branches show the same set of buttons. fab2 is
            // always shown, and fab1 and fab3 are shown only when is_temp_reg is 0, so is_temp_reg
            // 1 shows fab2 alone. A null is_candidate shows no button at all.
            if (DBHelper.getUserObject() != null) {
                if (DBHelper.getUserObject().getIs_candidate() != null) {
                    if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {
                        if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                            activity.fab1.setVisibility(View.VISIBLE);
                            activity.fab3.setVisibility(View.VISIBLE);
                        }
                        activity.fab2.setVisibility(View.VISIBLE);

                        activity.findVisibleFragment();

                    } else {

                        if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                            activity.fab1.setVisibility(View.VISIBLE);
                            activity.fab3.setVisibility(View.VISIBLE);
                        }
                        activity.fab2.setVisibility(View.VISIBLE);

                        activity.findVisibleFragment();

                    }

                }
            } else {
                // Logs an analytics event keyed with the session's mobile number when the user
                // record reads as null at this point.
                Bundle bundle = new Bundle();
                bundle.putString("user_id_null", SessionPrefs.getMobileNumber());
                FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
            }

        }

        // The second pass runs on every tab, so fab3 can become visible here even when the chat
        // branch above was skipped. It needs both a user record and a non-null is_candidate.
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getIs_candidate() != null) {

            if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {

                if (DBHelper.getUserObject().getCandidate_id() != null && DBHelper.getUserObject().getUser_id() != null) {
                    // For a candidate user, this pass acts only when candidate_id and user_id
                    // differ, compared without regard to case. When they are equal, nothing
                    // visible changes.
                    if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {

                        if (DBHelper.getUserObject().getProfile_status() != null) {
                            DBHelper.getUserObject().getProfile_status().equals("5");
                        }

                    } else {

                        // The premium and non-premium branches take the same steps.
                        if (SessionPrefs.isPremiumUser()) {

                            if (DBHelper.getUserObject().getCandidate_profile_status() != null) {
                                DBHelper.getUserObject().getCandidate_profile_status().equals("5");
                            }
                            if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                                activity.fab3.setVisibility(View.VISIBLE);
                            }

                            if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                // The title uses the default candidate name, so the name "X" gives
                                // "Add a Vowkeeper for X". When the name is null, fab1 keeps its
                                // earlier title.
                                activity.fab1.setTitle("Add a Vowkeeper for " + DBHelper.getUserObject().getDefaultCandidateName());
                            }
                        } else {
                            if (DBHelper.getUserObject().getCandidate_profile_status() != null) {
                                DBHelper.getUserObject().getCandidate_profile_status().equals("5");
                            }
                            if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                                activity.fab3.setVisibility(View.VISIBLE);
                            }

                            if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                activity.fab1.setTitle("Add a Vowkeeper for " + DBHelper.getUserObject().getDefaultCandidateName());
                            }
                        }

                    }
                }

            } else {

                // For a non-candidate user, the same fab3 and fab1 update is applied whether or
                // not the user is premium.
                if (SessionPrefs.isPremiumUser()) {
                    if (DBHelper.getUserObject() != null) {
                        if (DBHelper.getUserObject().getCandidate_profile_status() != null) {
                            DBHelper.getUserObject().getCandidate_profile_status().equals("5");
                        }
                        if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                            activity.fab3.setVisibility(View.VISIBLE);
                        }

                        if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                            activity.fab1.setTitle("Add a Vowkeeper for " + DBHelper.getUserObject().getDefaultCandidateName());
                        }

                        DBHelper.getUserObject().getCover_photo();
                    }
                } else {
                    if (DBHelper.getUserObject().getCandidate_profile_status() != null) {
                        DBHelper.getUserObject().getCandidate_profile_status().equals("5");
                    }
                    if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                        activity.fab3.setVisibility(View.VISIBLE);
                    }

                    if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                        activity.fab1.setTitle("Add a Vowkeeper for " + DBHelper.getUserObject().getDefaultCandidateName());
                    }
                }
            }


        }

        // Runs last on every path, so the main layout stays off until a() turns it back on.
        activity.mainLayout.setEnabled(false);
        activity.mainLayout.setClickable(false);

    }
}
