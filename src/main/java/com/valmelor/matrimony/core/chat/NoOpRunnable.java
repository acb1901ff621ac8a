/*
 * Runnable that holds a ChatSingleProfileActivity reference but performs no work when executed.
 */
package com.valmelor.matrimony.core.chat;

class NoOpRunnable implements Runnable {

    final ChatSingleProfileActivity activity;

    NoOpRunnable(ChatSingleProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Intentionally does nothing.
    }
}
