/*
 * Finishes the task's activity, and is posted 1500 ms after SendProfileMessageTask sends from its
 * non-adviser branch.
 */
package com.valmelor.matrimony.core.beltabex_share;

class FinishActivityRunnable2 implements Runnable {
    final SendProfileMessageTask task;

    FinishActivityRunnable2(SendProfileMessageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.finish();
    }
}
