/*
 * Runnable capturing an activity and a ReceiverDetailsObj; run() passes the details to the
 * activity's showProfileDialog, so the call can be queued and executed later.
 */
package com.valmelor.matrimony.core.chat;

class ReceiverDetailsTask implements Runnable {

    final ChatAdviserProfileDetailsActivity activity;
    final ReceiverDetailsObj receiverDetails;

    ReceiverDetailsTask(ChatAdviserProfileDetailsActivity chatActivity, ReceiverDetailsObj receiverDetailsObj) {
        activity = chatActivity;
        receiverDetails = receiverDetailsObj;
    }

    @Override
    public void run() {
        activity.showProfileDialog(receiverDetails);
    }
}
