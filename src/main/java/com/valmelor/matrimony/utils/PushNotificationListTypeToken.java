/*
 * Gives Gson the full generic type List<PushNotificationReceiveObject> so a JSON array
 * deserializes into a typed list.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.fcm.PushNotificationReceiveObject;

import java.util.List;

final class PushNotificationListTypeToken extends TypeToken<List<PushNotificationReceiveObject>> {
}
