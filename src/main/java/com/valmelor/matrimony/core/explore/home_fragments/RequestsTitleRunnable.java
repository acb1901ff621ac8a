/*
 * Delayed task that sets the second tab's title back to plain REQUESTS, dropping a count suffix
 * such as "REQUESTS ( 3 )".
 */
package com.valmelor.matrimony.core.explore.home_fragments;

class RequestsTitleRunnable implements Runnable {
    final NotificationTabListener owner;

    RequestsTitleRunnable(NotificationTabListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // notificationTabLayout is not null-checked here, so it must still be bound when the
        // delayed task runs.
        if (owner.owner.notificationTabLayout.getTabAt(1) != null) {
            if (!(owner.owner.notificationTabLayout.getTabAt(1).getText().toString().trim().equalsIgnoreCase("REQUESTS"))) {
                owner.owner.notificationTabLayout.getTabAt(1).setText("REQUESTS");
            }
        }
    }
}
