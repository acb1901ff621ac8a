/*
 * Click handler for one adviser row: on click it passes the position fixed at construction to the
 * adapter's selection listener.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.view.View;

class ChatAdviserClickListener implements View.OnClickListener {
    final int position;
    final ChatAdviserAdapter adapter;

    ChatAdviserClickListener(ChatAdviserAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View v) {
        adapter.selectionListener.onAdviserClick(position);
    }


}
