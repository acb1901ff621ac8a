package com.valmelor.matrimony.core.explore.home_fragments;

/**
 * Built with only its owner, so the message passed to showMessage is not shown; run() has no
 * effect.
 */
class MessageReceivedRunnable implements Runnable {
    final FoundMatchFragment owner;

    MessageReceivedRunnable(FoundMatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
