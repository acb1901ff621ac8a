/*
 * A Runnable bound to a NotificationFragment whose run() does no work when posted or executed.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

class EmptyRunnable implements Runnable {
    final NotificationFragment owner;

    EmptyRunnable(NotificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
