/*
 * Finishes the activity held by a SendProfileMessageTask, which posts this runnable 1500 ms after
 * an adviser send.
 */
package com.valmelor.matrimony.core.beltabex_share;

class FinishActivityRunnable implements Runnable {
    final SendProfileMessageTask task;

    FinishActivityRunnable(SendProfileMessageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.finish();
    }
}
