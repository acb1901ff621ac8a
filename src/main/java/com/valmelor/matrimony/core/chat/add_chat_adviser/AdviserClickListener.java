/*
 * Row click handler that carries one adviser and its bound position. On click it passes both to
 * the adapter's listener field, which the adapter constructor sets to its activity.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import android.view.View;

import com.valmelor.matrimony.core.welcome.AdviserObject;

class AdviserClickListener implements View.OnClickListener {
    final AddChatMemberAdapter adapter;
    final AdviserObject adviser;
    final int position;

    AdviserClickListener(AddChatMemberAdapter adapter, AdviserObject adviser, int position) {
        this.adapter = adapter;
        this.adviser = adviser;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onAdviserAddClick(adviser, position);
    }
}
