package com.valmelor.matrimony.core.explore;

import android.view.View;
import android.widget.TextView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.home_fragments.NotificationFragment;

/**
 * Posted with a 500 ms delay when page 2 is selected. It sets the tab-4 badge from the alert
 * counters and then runs the alert check through a new NotificationFragment.
 */
class ChatBadgeRefresher implements Runnable {
    final HomePagerListener owner;
    ChatBadgeRefresher(HomePagerListener owner){this.owner=owner;}
    @Override
    public void run() {
        owner.activity.alertTotal = 0;
        owner.activity.alertCount = owner.activity.alertTotal;
        if (owner.activity.alertCount > 0) {
            if (owner.activity.alertCount > 99) {
                ((TextView) owner.activity.homeBottomTabLayout.getTabAt(4).getCustomView().findViewById(R.id.chatUnreadCountTV)).setText("99+");
            } else {
                ((TextView) owner.activity.homeBottomTabLayout.getTabAt(4).getCustomView().findViewById(R.id.chatUnreadCountTV)).setVisibility(View.VISIBLE);
                ((TextView) owner.activity.homeBottomTabLayout.getTabAt(4).getCustomView().findViewById(R.id.chatUnreadCountTV)).setText(String.valueOf(owner.activity.alertCount));
            }
        } else {
            // Tab 4 may not exist yet. In that case hiding is skipped rather than failing.
            if (owner.activity.homeBottomTabLayout.getTabAt(4) != null) {
                ((TextView) owner.activity.homeBottomTabLayout.getTabAt(4).getCustomView().findViewById(R.id.chatUnreadCountTV)).setVisibility(View.INVISIBLE);
            }
        }

        // This instance is created only to call logAlertCheck and is not attached to any view
        // here.
        NotificationFragment notifications = new NotificationFragment();
        notifications.logAlertCheck();
    }
}
