/*
 * Clears HomeActivity.fabMenuLocked when run; FabMenuListener.a() posts it with a 500 ms delay.
 */
package com.valmelor.matrimony.core.explore;

class ResetFlagTask implements Runnable {
    final FabMenuListener listener;

    ResetFlagTask(FabMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.fabMenuLocked = false;
    }
}
