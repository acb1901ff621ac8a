/*
 * Reacts to page changes in HomeActivity's home ViewPager by reading and writing the activity's
 * fields directly. Each selection first redraws the unread badges on bottom tabs 1 and 4. Then,
 * for page index 0 to 4, it hides search UI, restores the home toolbar, retitles the toolbar and
 * picks the menu. It finishes by invalidating the options menu. pendingTabName is shared state:
 * the Alert page sets it, and pages 0 and 1 consume it.
 */
package com.valmelor.matrimony.core.explore;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.utils.CommonUtils;

class HomePagerListener implements ViewPager.OnPageChangeListener {
    final HomeActivity activity;
    HomePagerListener(HomeActivity activity){this.activity=activity;}
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // Badges are only touched when both the pager and the bottom tab layout exist; tabs 1 and
        // 4 must then have custom views holding chatUnreadCountTV, or the lookups below throw.
        if(activity.viewPager != null && activity.homeBottomTabLayout != null){
            activity.updateChatUnreadBadge();
            // The result of this call replaces chatCount before tab 1's badge is drawn from it.
            activity.chatCount = new com.beltabex.mobicomkit.api.conversation.a.b_2(activity).e("442349");
            // A positive count only sets the text; a count of 0 or less hides the badge.
            if(activity.chatCount > 0){
                ((TextView)activity.homeBottomTabLayout.getTabAt(1).getCustomView().findViewById(R.id.chatUnreadCountTV)).setText(String.valueOf(activity.chatCount));
            }else {
                ((TextView) activity.homeBottomTabLayout.getTabAt(1).getCustomView().findViewById(R.id.chatUnreadCountTV)).setVisibility(View.INVISIBLE);
            }

            // alertCount decides whether tab 4's badge is shown, while the text placed in it is
            // alertTotal in both branches below.
            if(activity.alertCount > 0){
                ((TextView)activity.homeBottomTabLayout.getTabAt(4).getCustomView().findViewById(R.id.chatUnreadCountTV)).setVisibility(View.VISIBLE);

                if (activity.alertCount > 99) {
                    ((TextView) activity.homeBottomTabLayout.getTabAt(4).getCustomView().findViewById(R.id.chatUnreadCountTV)).setText(String.valueOf(activity.alertTotal));
                } else {
                    ((TextView) activity.homeBottomTabLayout.getTabAt(4).getCustomView().findViewById(R.id.chatUnreadCountTV)).setVisibility(View.VISIBLE);
                    ((TextView) activity.homeBottomTabLayout.getTabAt(4).getCustomView().findViewById(R.id.chatUnreadCountTV)).setText(String.valueOf(activity.alertTotal));
                }
            }else{
                ((TextView)activity.homeBottomTabLayout.getTabAt(4).getCustomView().findViewById(R.id.chatUnreadCountTV)).setVisibility(View.INVISIBLE);
            }

        }


        // Page indices map to Explore 0, Chat 1, Alert 2, OffersFragment 3 and Profile 4; any
        // other index only gets the menu invalidation at the end.
        switch (position) {
            case 0:
                // A search toolbar left up by an earlier search is swapped back to the home
                // toolbar, so each page opens with the normal title bar.
                if(activity.searchToolbar.getVisibility() == View.VISIBLE){
                    activity.searchToolbar.setVisibility(View.INVISIBLE);
                    activity.homeToolbar.setVisibility(View.VISIBLE);
                }

                activity.updateToolbarForTab("Explore");

                activity.updateMenuVisibility(0);
                // Consumes the flag set by the Alert page. For example, Alert then Explore with
                // network clears it and calls refreshRoles once, while offline it stays "Alert" so
                // the next visit to page 0 or 1 retries. pendingTabName must be non-null here.
                if (activity.pendingTabName.equalsIgnoreCase("Alert") && CommonUtils.isNetworkAvailable(activity)) {
                    activity.pendingTabName = "";
                    activity.roleSwitchPresenter.refreshRoles();
                }
                break;

            case 1:
                // Unlike page 0, pages 1 to 4 also hide searchShowRL if it is on screen.
                if(activity.searchShowRL.isShown()) {
                    activity.searchShowRL.setVisibility(View.GONE);
                }

                if(activity.searchToolbar.getVisibility() == View.VISIBLE){
                    activity.searchToolbar.setVisibility(View.INVISIBLE);
                    activity.homeToolbar.setVisibility(View.VISIBLE);
                }

                activity.updateToolbarForTab("Chat");

                activity.updateMenuVisibility(1);
                if (activity.pendingTabName.equalsIgnoreCase("Alert") && CommonUtils.isNetworkAvailable(activity)) {
                    activity.pendingTabName = "";
                    activity.roleSwitchPresenter.refreshRoles();
                }

                break;

            case 2:

                if(activity.searchShowRL.isShown()) {
                    activity.searchShowRL.setVisibility(View.GONE);
                }

                // Set before handle() is called, so pendingTabName already reads "Alert" while it
                // runs; pages 3 and 4 leave it untouched.
                activity.pendingTabName = "Alert";
                activity.requestActionHandler.handle(activity);

                if(activity.searchToolbar.getVisibility() == View.VISIBLE){
                    activity.searchToolbar.setVisibility(View.INVISIBLE);
                    activity.homeToolbar.setVisibility(View.VISIBLE);
                }

                activity.updateToolbarForTab("Alert");

                activity.updateMenuVisibility(2);

                // Schedules ChatBadgeRefresher 500 ms later on the looper of the calling thread,
                // which for a ViewPager callback is the main thread.
                new Handler().postDelayed(new ChatBadgeRefresher(this), 500L);

                break;

            case 3:

                if(activity.searchShowRL.isShown()) {
                    activity.searchShowRL.setVisibility(View.GONE);
                }

                if(activity.searchToolbar.getVisibility() == View.VISIBLE){
                    activity.searchToolbar.setVisibility(View.INVISIBLE);
                    activity.homeToolbar.setVisibility(View.VISIBLE);
                }

                activity.updateToolbarForTab("OffersFragment");
                activity.updateMenuVisibility(3);
                break;

            case 4:

                if(activity.searchShowRL.isShown()) {
                    activity.searchShowRL.setVisibility(View.GONE);
                }

                if(activity.searchToolbar.getVisibility() == View.VISIBLE){
                    activity.searchToolbar.setVisibility(View.INVISIBLE);
                    activity.homeToolbar.setVisibility(View.VISIBLE);
                }

                activity.updateToolbarForTab("Profile");
                activity.updateMenuVisibility(4);
                break;

        }

        // Runs for every selection, so the menu is recreated after the per-page
        // updateMenuVisibility call.
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
