// Stands in for the chat SDK: its channel service. With no chat server, channels are created in
// and looked up from the local store (a.a.b_2); the logged-in chat user is the admin.
package com.beltabex.mobicomkit.a.b;

import android.content.Context;

import com.beltabex.mobicomkit.api.people.ChannelInfo;
import com.beltabex.mobicommons.people.channel.Channel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class b_2 {

    /**
     * What a create call gives back: the new channel, or null when it was refused.
     */
    public static class Result {

        private final Channel channel;

        Result(Channel channel) {
            this.channel = channel;
        }

        public Object a() {
            return channel;
        }
    }

    private static final Object LOCK = new Object();

    private final Context context;
    private final com.beltabex.mobicomkit.a.a.b_2 store;

    private b_2(Context context) {
        this.context = context;
        this.store = com.beltabex.mobicomkit.a.a.b_2.a(context);
    }

    public static b_2 a(Context context) {
        return new b_2(context.getApplicationContext());
    }

    public Result a(ChannelInfo channelInfo) {
        synchronized (LOCK) {
            return create(channelInfo);
        }
    }

    private Result create(ChannelInfo channelInfo) {
        String adminId = com.beltabex.mobicomkit.api.account.user.b_2.a(context).loggedInUserId();
        boolean unnamed = channelInfo.groupName() == null || channelInfo.groupName().trim().isEmpty();
        boolean taken = channelInfo.clientGroupId() != null && store.a(channelInfo.clientGroupId()) != null;
        if (adminId == null || unnamed || taken) {
            return new Result(null);
        }
        Set<String> members = new LinkedHashSet<>();
        members.add(adminId);
        for (String member : channelInfo.groupMemberList()) {
            if (member != null && !member.isEmpty()) {
                members.add(member);
            }
        }
        Channel channel = new Channel(store.nextKey(), channelInfo.groupName(), channelInfo.clientGroupId(),
                channelInfo.type(), adminId, new ArrayList<>(members), channelInfo.metadata());
        store.save(channel);
        return new Result(channel);
    }

    /**
     * Whether the user is a member of the channel with this key.
     */
    public boolean d(Integer channelKey, String userId) {
        Channel channel = store.a(channelKey);
        return channel != null && channel.members().contains(userId);
    }

    /**
     * Adds the user to the channel; false when there is no such channel.
     */
    public boolean addMember(Integer channelKey, String userId) {
        synchronized (LOCK) {
            Channel channel = store.a(channelKey);
            if (channel == null || userId == null || userId.isEmpty()) {
                return false;
            }
            if (!channel.members().contains(userId)) {
                channel.members().add(userId);
                store.save(channel);
            }
            return true;
        }
    }
}
