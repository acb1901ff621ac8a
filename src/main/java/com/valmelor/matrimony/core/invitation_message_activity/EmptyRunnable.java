/*
 * Runnable that keeps a reference to the invitation activity and does nothing when run.
 */
package com.valmelor.matrimony.core.invitation_message_activity;

class EmptyRunnable implements Runnable {
    final InvitationMessageActivity activity;

    EmptyRunnable(InvitationMessageActivity enclosing) {
        this.activity = enclosing;
    }

    @Override
    public void run() {
    }
}
