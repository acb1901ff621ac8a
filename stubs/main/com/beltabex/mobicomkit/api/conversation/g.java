// Stands in for the chat SDK: its conversation service. With no chat server, a sent message is
// kept in the local store (conversation.a.b_2) under a new key, and its recipient is kept as a
// contact.
package com.beltabex.mobicomkit.api.conversation;

import android.content.Context;

import java.util.UUID;

public class g {

    private final Context context;

    public g(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Sends the message and gives back its key; null when no chat user is logged in or the
     * message has no recipient.
     */
    public String b(Message message) {
        if (com.beltabex.mobicomkit.api.account.user.b_2.a(context).loggedInUserId() == null) {
            return null;
        }
        if (message.groupId() == null && (message.to() == null || message.to().isEmpty())) {
            return null;
        }
        String key = UUID.randomUUID().toString();
        message.kept(key, true);
        new com.beltabex.mobicomkit.api.conversation.a.b_2(context).save(message);
        if (message.groupId() == null) {
            new com.beltabex.mobicomkit.b.a(context).save(message.to(), null, null);
        }
        return key;
    }
}
