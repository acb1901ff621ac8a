/*
 * Turns a tap on a group row into an Intent with no target class, carrying e() as "groupId", h()
 * as "groupName" and "group" as chat_type. It passes that intent to sendForwardedMessage, typed
 * "group" with no adviser, so the forwarded text is attached unchanged.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.content.Intent;

import com.beltabex.mobicommons.people.channel.Channel;

class GroupChannelForwardListener implements GroupChannelAdapter.ChannelClickListener {
    final MessageForwardActivity activity;

    GroupChannelForwardListener(MessageForwardActivity messageforwardactivity) {
        activity = messageforwardactivity;
    }

    @Override
    public void onChannelClick(Channel channel, int i) {
        Intent intent = new Intent();
        intent.putExtra("groupId", channel.e());
        intent.putExtra("groupName", channel.h());
        intent.putExtra("chat_type", "group");
        activity.sendForwardedMessage(intent, "group", null);
    }
}
