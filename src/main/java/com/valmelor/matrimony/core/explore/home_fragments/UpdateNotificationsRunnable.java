/*
 * Writes into shared NotificationFragment state: the user, candidate and owner id fields and
 * selectedTab, which other code reads later. Each item must be a CommonNotificationObject, and a
 * non-null countText must parse as an int, or run throws.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.util.Log;

import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.CommonNotificationObject;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.List;

/**
 * Applies a fetched notification list to the owner. It copies ids from the last item, sets the
 * count shown in the updates title, then passes everything to selectTab and setNotifications.
 */
class UpdateNotificationsRunnable implements Runnable {
    final NotificationFragment owner;
    final List items;
    final String countText;
    final String filterText;

    UpdateNotificationsRunnable(NotificationFragment owner, List items, String countText, String filterText) {
        this.owner = owner;
        this.items = items;
        this.countText = countText;
        this.filterText = filterText;
    }

    @Override
    public void run() {
        // An empty list leaves the previously stored ids unchanged.
        if (items.size() > 0) {
            CommonNotificationObject param = (CommonNotificationObject) items.get(items.size() - 1);
            owner.userId = param.getFromId();
            owner.userRid = param.getFromRid();
            owner.candidateId = param.getForCandidateId();
            owner.candidateRelation = param.getFromRelation();
            owner.ownerId = param.getOwnerId();
        }
        if (countText != null) {
            // A null countText keeps the previous selectedTab. For example, "4" sets it to 4 and
            // the title to "UPDATES ( 4 )".
            owner.selectedTab = Integer.parseInt(countText);
        }
        // A zero or negative count leaves the UPDATES title as it is.
        if (owner.notificationTabLayout != null && owner.selectedTab > 0) {
            if (owner.notificationTabLayout.getTabAt(0) != null) {
                owner.notificationTabLayout.getTabAt(0).setText("UPDATES ( " + owner.selectedTab + " )");

            }
        }

        // tabCallback and webFragment are not null-checked, so both must be set before this runs.
        owner.tabCallback.selectTab(owner.selectedTab);
        owner.webFragment.setNotifications(items, owner.getActivity(), owner.selectedTab, filterText);

        Log.e("alert viewed time is", SessionPrefs.getPrimaryEmail());
    }
}
