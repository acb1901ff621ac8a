/*
 * Runnable whose run body is empty; the held activity is never read.
 */
package com.valmelor.matrimony.core.chat_suggestion;

class NoOpRunnable implements Runnable {
    final ChatAddAdviserActivity activity;

    NoOpRunnable(ChatAddAdviserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
