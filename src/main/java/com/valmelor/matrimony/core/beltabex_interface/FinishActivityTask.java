/*
 * Runnable that does nothing but finish the given activity; its body matches CloseActivityTask.
 */
package com.valmelor.matrimony.core.beltabex_interface;

class FinishActivityTask implements Runnable {
    final BeltabexInterfaceActivity activity;

    FinishActivityTask(BeltabexInterfaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
