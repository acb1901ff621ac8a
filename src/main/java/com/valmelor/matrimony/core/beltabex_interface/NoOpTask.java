/*
 * Runnable with an empty body; it keeps the activity reference but never uses it.
 */
package com.valmelor.matrimony.core.beltabex_interface;

class NoOpTask implements Runnable {
    final BeltabexInterfaceActivity activity;

    NoOpTask(BeltabexInterfaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {}
}
