// Stands in for the chat SDK: its local message store, kept as JSON in SharedPreferences.
package com.beltabex.mobicomkit.api.conversation.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicommons.json.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class b_2 {

    private final SharedPreferences prefs;

    public b_2(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("beltabex_messages", Context.MODE_PRIVATE);
    }

    /**
     * The message kept under this key, or null.
     */
    public Message d(String key) {
        String json = key == null ? null : prefs.getString(key, null);
        return json == null ? null : (Message) e_2.a(json, Message.class);
    }

    /**
     * How many messages from this user are still unread.
     */
    public int e(String userId) {
        int unread = 0;
        for (Message message : all()) {
            if (!message.isOutgoing() && !message.isRead() && message.groupId() == null
                    && userId != null && userId.equals(message.to())) {
                unread++;
            }
        }
        return unread;
    }

    public void save(Message message) {
        prefs.edit().putString(message.key(), e_2.a(message, Message.class)).commit();
    }

    /**
     * The messages of a conversation, oldest first: a channel's when groupId is given, else those
     * exchanged with userId.
     */
    public List<Message> conversation(String userId, Integer groupId) {
        List<Message> messages = new ArrayList<>();
        for (Message message : all()) {
            boolean inConversation = groupId != null ? groupId.equals(message.groupId())
                    : message.groupId() == null && userId != null && userId.equals(message.to());
            if (inConversation) {
                messages.add(message);
            }
        }
        Collections.sort(messages, new Comparator<Message>() {
            @Override
            public int compare(Message first, Message second) {
                return Long.compare(first.createdAtTime(), second.createdAtTime());
            }
        });
        return messages;
    }

    /**
     * The latest message of each conversation (a channel's, or those exchanged with one user),
     * newest first.
     */
    public List<Message> latest() {
        Map<String, Message> latest = new HashMap<>();
        for (Message message : all()) {
            String conversation = message.groupId() != null ? "group " + message.groupId() : "user " + message.to();
            Message kept = latest.get(conversation);
            if (kept == null || kept.createdAtTime() < message.createdAtTime()) {
                latest.put(conversation, message);
            }
        }
        List<Message> messages = new ArrayList<>(latest.values());
        Collections.sort(messages, new Comparator<Message>() {
            @Override
            public int compare(Message first, Message second) {
                return Long.compare(second.createdAtTime(), first.createdAtTime());
            }
        });
        return messages;
    }

    private List<Message> all() {
        List<Message> messages = new ArrayList<>();
        for (Object json : prefs.getAll().values()) {
            messages.add((Message) e_2.a((String) json, Message.class));
        }
        return messages;
    }
}
