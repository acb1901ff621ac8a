/*
 * Runnable that starts a new UpdateInviteStatusTask each time it runs; the task reads this
 * runnable's popups list.
 */
package com.valmelor.matrimony.core.explore;

import java.util.List;

class UpdateInviteStatusRunnable implements Runnable {
    final HomeActivity activity;
    final List popups;

    UpdateInviteStatusRunnable(HomeActivity activity, List popups) {
        this.activity = activity;
        this.popups = popups;
    }

    @Override
    public void run() {
        new UpdateInviteStatusTask(this).execute();
    }
}
