/*
 * Keeps the notification ViewPager in step with tab selection and resets the tab titles. Selecting
 * tab 0 sets tab 1 back to REQUESTS, asks tabCallback to clear alerts and, after one second,
 * strips any count from the UPDATES title. Selecting tab 1 sets tab 0 back to UPDATES, restores
 * REQUESTS after five seconds and asks tabCallback to refresh alerts. Both delayed runnables reach
 * the tab layout through this listener's owner field.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.os.Handler;

import com.google.android.material.tabs.TabLayout;

class NotificationTabListener implements TabLayout.OnTabSelectedListener {
    final NotificationFragment owner;

    NotificationTabListener(NotificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The pager moves first, so the page still changes when the tab layout reference is null.
        if (owner.notificationViewPager != null) {
            owner.notificationViewPager.setCurrentItem(tab.getPosition());
        }
        int position = tab.getPosition();
        // Positions other than 0 and 1 only move the pager.
        switch (position) {
            case 0:
                if (owner.notificationTabLayout != null) {
                    if (owner.notificationTabLayout.getTabAt(1) != null) {
                        owner.notificationTabLayout.getTabAt(1).setText("REQUESTS");
                    }

                    if (owner.tabCallback != null) {
                        owner.tabCallback.clearAlerts();
                    }
                    // The no-argument Handler binds to the calling thread's looper, so this
                    // callback must run on a looper thread such as the main thread.
                    new Handler().postDelayed(new UpdatesTitleRunnable(NotificationTabListener.this), 1000);
                }
                break;
            case 1:
                if (owner.notificationTabLayout != null) {
                    if (owner.notificationTabLayout.getTabAt(0) != null) {
                        owner.notificationTabLayout.getTabAt(0).setText("UPDATES");
                    }
                    // A 5000 ms delay, compared with the 1000 ms used for the UPDATES tab.
                    new Handler().postDelayed(new RequestsTitleRunnable(NotificationTabListener.this), 5000);
                    if (owner.tabCallback != null) {
                        owner.tabCallback.refreshAlerts();
                    }
                }
                break;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
