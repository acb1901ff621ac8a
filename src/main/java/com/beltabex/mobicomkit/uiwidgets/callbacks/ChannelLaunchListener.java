/*
 * Declares a hook for launching a channel from a context, given an intent extra string, the
 * channel and a new-conversation flag.
 */
package com.beltabex.mobicomkit.uiwidgets.callbacks;

import android.content.Context;

import com.beltabex.mobicommons.people.channel.Channel;

public interface ChannelLaunchListener {

    void launchChannel(Context context, String intentExtra, Channel channel, boolean isLaunchNewConversation);

}
