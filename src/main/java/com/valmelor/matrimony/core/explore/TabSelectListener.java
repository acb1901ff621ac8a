/*
 * Keeps HomeActivity in step with the bottom tab bar. Each selection sets isChatTabSelected, which
 * FabMenuListener reads, and only the chat tab (position 1) shows the floating menu. Each
 * selection also loads the profile picture for that tab and, for most tabs, updates the toolbar
 * title. Reselecting a tab or leaving one does nothing.
 */
package com.valmelor.matrimony.core.explore;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

class TabSelectListener implements TabLayout.OnTabSelectedListener {
    final HomeActivity activity;

    TabSelectListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                activity.isChatTabSelected = false;
                activity.homeFabMenu.setVisibility(View.GONE);
                activity.loadProfilePic(0);
                activity.updateToolbarForTab("Explore");
                break;
            // isChatTabSelected becomes true even without a user record. In that case the menu's
            // visibility, the picture and the toolbar stay as they were.
            case 1:
                activity.isChatTabSelected = true;
                if (DBHelper.getUserObject()!=null) {
                    // Calls onResume on the pager's chat fragment directly, and sets the terms
                    // flag from is_temp_reg the same way FabMenuListener does.
                    activity.homePagerAdapter.getItem(1).onResume();
                    if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                        SessionPrefs.setTermsShown(true);
                    } else {
                        SessionPrefs.setTermsShown(false);
                    }
                    activity.homeFabMenu.setVisibility(View.VISIBLE);
                    activity.loadProfilePic(1);
                    activity.updateToolbarForTab("Chat");
                }
                break;
            case 2:
                activity.isChatTabSelected = false;
                activity.updateToolbarForTab("Alert");
                activity.homeFabMenu.setVisibility(View.GONE);
                activity.loadProfilePic(2);
                break;
            // Positions 3 and 4 pass the arguments 4 and 3 to loadProfilePic. Position 3 leaves
            // the toolbar title unchanged and reloads offers.
            case 3:
                activity.homeFabMenu.setVisibility(View.GONE);
                activity.isChatTabSelected = false;
                activity.loadProfilePic(4);
                activity.offerFragment.loadOffers();
                break;
            case 4:
                activity.isChatTabSelected = false;
                activity.homeFabMenu.setVisibility(View.GONE);
                activity.loadProfilePic(3);

                activity.updateToolbarForTab("Profile");
                break;
            // Covers any position above 4: the menu is hidden and the chat flag is cleared.
            default:
                activity.isChatTabSelected = false;
                activity.homeFabMenu.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
