/*
 * Gives Gson the type MergeChatObjectFromNotification for parsing that object from JSON.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.fcm.MergeChatObjectFromNotification;

final class MergeChatObjectTypeToken extends TypeToken<MergeChatObjectFromNotification> {
}
