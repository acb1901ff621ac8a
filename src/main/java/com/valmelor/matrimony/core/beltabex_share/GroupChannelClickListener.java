/*
 * Relays a tap on a channel row to the adapter's clickListener, with the channel and the position
 * captured at bind time. The listener is read when the tap happens, so one set after binding still
 * receives it.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.view.View;

import com.beltabex.mobicommons.people.channel.Channel;

class GroupChannelClickListener implements View.OnClickListener {
    final GroupChannelAdapter adapter;
    final Channel channel;
    final int position;

    GroupChannelClickListener(GroupChannelAdapter groupchanneladapter, Channel channel, int i) {
        adapter = groupchanneladapter;
        this.channel = channel;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onChannelClick(channel, position);
    }
}
