/*
 * Contract for sending the push token and posting notification delivery status; PushSenderImpl
 * implements it.
 */
package com.valmelor.matrimony.core.fcm;

import org.json.JSONObject;

public interface PushSender {
    void sendToken();
    void sendNotification(int notifyType, String message, JSONObject data);
}
