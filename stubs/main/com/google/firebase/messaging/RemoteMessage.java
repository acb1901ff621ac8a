// Stand-in for FCM's RemoteMessage: a push whose data map is the string values of the Bundle it was
// made from.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    /**
     * An obfuscated accessor whose result the app ignores; it reads nothing the stand-in carries.
     */
    public void J() {
    }
}
