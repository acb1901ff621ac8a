/*
 * Runnable whose only effect is finishing the activity it was built with, on whatever thread runs
 * it.
 */
package com.valmelor.matrimony.core.beltabex_interface;

class CloseActivityTask implements Runnable {
    final BeltabexInterfaceActivity activity;

    CloseActivityTask(BeltabexInterfaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
