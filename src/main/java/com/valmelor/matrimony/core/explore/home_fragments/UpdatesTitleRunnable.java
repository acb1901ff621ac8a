/*
 * Delayed task that sets the first tab's title back to UPDATES, removing a suffix such as "UPDATES
 * ( 4 )". A title already equal to UPDATES, ignoring case and surrounding whitespace, is left
 * unchanged.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

class UpdatesTitleRunnable implements Runnable {
    final NotificationTabListener owner;

    UpdatesTitleRunnable(NotificationTabListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.owner.notificationTabLayout.getTabAt(0) != null) {
            if (!(owner.owner.notificationTabLayout.getTabAt(0).getText().toString().trim().equalsIgnoreCase("UPDATES")))
                owner.owner.notificationTabLayout.getTabAt(0).setText("UPDATES");
        }
    }
}
