/*
 * Sets the contactList entry at position to show "Invited" and notifies contactAdapter so the row
 * is redrawn. The position must index an existing entry when this runs.
 */
package com.valmelor.matrimony.core.chat_suggestion;

class MarkInvitedSuggestionRunnable implements Runnable {
    final ChatAddAdviserActivity activity;
    final int position;

    MarkInvitedSuggestionRunnable(ChatAddAdviserActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.contactList.get(position).setButtonText("Invited");
        activity.contactAdapter.notifyDataSetChanged();
    }
}
