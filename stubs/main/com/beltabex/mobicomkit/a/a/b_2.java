// Stands in for the chat SDK: its local store of channels, kept as JSON in SharedPreferences.
package com.beltabex.mobicomkit.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltabex.mobicommons.json.e_2;
import com.beltabex.mobicommons.people.channel.Channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class b_2 {

    private static final String NEXT_KEY = "nextChannelKey";

    private static final Object LOCK = new Object();

    private final SharedPreferences prefs;

    private b_2(Context context) {
        prefs = context.getSharedPreferences("beltabex_channels", Context.MODE_PRIVATE);
    }

    public static b_2 a(Context context) {
        return new b_2(context.getApplicationContext());
    }

    /**
     * Every stored channel, oldest first.
     */
    public List<Channel> a() {
        List<Channel> channels = new ArrayList<>();
        for (String name : prefs.getAll().keySet()) {
            if (name.startsWith("channel_")) {
                channels.add((Channel) e_2.a(prefs.getString(name, null), Channel.class));
            }
        }
        Collections.sort(channels, new Comparator<Channel>() {
            @Override
            public int compare(Channel first, Channel second) {
                return first.e().compareTo(second.e());
            }
        });
        return channels;
    }

    /**
     * The channel created with this client group id, or null.
     */
    public Channel a(String clientGroupId) {
        if (clientGroupId == null) {
            return null;
        }
        for (Channel channel : a()) {
            if (clientGroupId.equals(channel.b())) {
                return channel;
            }
        }
        return null;
    }

    public Channel a(Integer channelKey) {
        String json = prefs.getString("channel_" + channelKey, null);
        return json == null ? null : (Channel) e_2.a(json, Channel.class);
    }

    public Integer nextKey() {
        synchronized (LOCK) {
            int key = prefs.getInt(NEXT_KEY, 1);
            prefs.edit().putInt(NEXT_KEY, key + 1).commit();
            return key;
        }
    }

    public void save(Channel channel) {
        prefs.edit().putString("channel_" + channel.e(), e_2.a(channel, Channel.class)).commit();
    }
}
