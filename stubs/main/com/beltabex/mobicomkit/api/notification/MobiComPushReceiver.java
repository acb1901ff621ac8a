// Stands in for the chat SDK: its push receiver. A chat push carries, under BELTABEX_01, a JSON
// object whose "message" is the received message; processing keeps it, unread, in the local
// store and keeps its sender as a contact.
package com.beltabex.mobicomkit.api.notification;

import android.content.Context;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicommons.json.e_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

public class MobiComPushReceiver {

    static final String MESSAGE_RECEIVED = "BELTABEX_01";

    public static boolean isMobiComPushNotification(Map<String, String> data) {
        if (data == null) {
            return false;
        }
        for (String key : data.keySet()) {
            if (key.startsWith("BELTABEX_")) {
                return true;
            }
        }
        return false;
    }

    public static void processMessageAsync(final Context context, final Map<String, String> data) {
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                processMessage(appContext, data);
            }
        }).start();
    }

    static void processMessage(Context context, Map<String, String> data) {
        String payload = data.get(MESSAGE_RECEIVED);
        if (payload == null) {
            return;
        }
        try {
            JSONObject messageJson = new JSONObject(payload).getJSONObject("message");
            Message message = (Message) e_2.a(messageJson.toString(), Message.class);
            String key = message.key() != null ? message.key() : UUID.randomUUID().toString();
            com.beltabex.mobicomkit.api.conversation.a.b_2 store = new com.beltabex.mobicomkit.api.conversation.a.b_2(context);
            if (store.d(key) != null) {
                return;
            }
            message.received();
            message.kept(key, false);
            store.save(message);
            new com.beltabex.mobicomkit.b.a(context).save(message.to(), null, null);
        } catch (JSONException e) {
            android.util.Log.w("MobiComPushReceiver", "Chat push without a message", e);
        }
    }
}
