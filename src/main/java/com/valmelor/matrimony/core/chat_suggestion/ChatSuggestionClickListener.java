/*
 * Handles a tap on a suggestion row's button: the position fixed when the listener was made goes
 * to the adapter's click listener, but only while the button text equals "Add" ignoring case, so a
 * button showing any other text does nothing.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.view.View;

class ChatSuggestionClickListener implements View.OnClickListener {
    final ChatSuggestionAdapter.ConnectionRequestViewHolder holder;
    final int position;
    final ChatSuggestionAdapter adapter;

    ChatSuggestionClickListener(ChatSuggestionAdapter adapter, ChatSuggestionAdapter.ConnectionRequestViewHolder connectionRequestViewHolder, int i) {
        this.adapter = adapter;
        holder = connectionRequestViewHolder;
        position = i;
    }

    @Override
    public void onClick(View v) {
        if (holder.addBtn.getText().toString().equalsIgnoreCase("Add")) {
            adapter.clickListener.onSuggestionClick(position);
        }
    }


}
