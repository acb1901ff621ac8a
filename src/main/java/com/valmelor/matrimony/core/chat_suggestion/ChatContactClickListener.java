/*
 * Handles a tap on a contact row's button: the row position fixed at construction goes to the
 * adapter's selection listener only when the button reads "Invite" in any case, so "INVITE" passes
 * while "Invited" or other text is ignored.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.view.View;

class ChatContactClickListener implements View.OnClickListener {
    final ChatContactAdapter.ConnectionRequestViewHolder holder;
    final int position;
    final ChatContactAdapter adapter;

    ChatContactClickListener(ChatContactAdapter adapter, ChatContactAdapter.ConnectionRequestViewHolder connectionRequestViewHolder, int i) {
        this.adapter = adapter;
        holder = connectionRequestViewHolder;
        position = i;
    }

    @Override
    public void onClick(View v) {
        if (holder.addBtn.getText().toString().equalsIgnoreCase("Invite")) {
            adapter.selectionListener.onContactClick(position);
        }
    }


}
