package com.valmelor.matrimony.core.explore.home_fragments;

/**
 * Writes "UPDATES" to item 0 of the tab layout only when its current text, trimmed and compared
 * ignoring case, differs, e.g. after "UPDATES ( 3 )".
 */
class UpdatesTitleRunnable implements Runnable {
    final NotificationTabListener owner;

    UpdatesTitleRunnable(NotificationTabListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.owner.notificationTabLayout.b(0) != null) {
            if (!(owner.owner.notificationTabLayout.b(0).d().toString().trim().equalsIgnoreCase("UPDATES")))
                owner.owner.notificationTabLayout.b(0).b("UPDATES");
        }
    }
}
