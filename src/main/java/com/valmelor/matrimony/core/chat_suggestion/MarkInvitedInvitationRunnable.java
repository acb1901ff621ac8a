/*
 * Sets the button text of the suggestionList entry at position to "Invited", then notifies
 * suggestionAdapter so the list redraws. The position must index an existing entry when this runs.
 */
package com.valmelor.matrimony.core.chat_suggestion;

class MarkInvitedInvitationRunnable implements Runnable {
    final ChatAddAdviserActivity activity;
    final int position;

    MarkInvitedInvitationRunnable(ChatAddAdviserActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.suggestionList.get(position).setButtonText("Invited");
        activity.suggestionAdapter.notifyDataSetChanged();
    }
}
