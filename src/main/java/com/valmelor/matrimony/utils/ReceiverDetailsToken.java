/*
 * A Gson TypeToken that captures ReceiverDetailsObj as a Type for fromJson.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.chat.ReceiverDetailsObj;

final class ReceiverDetailsToken extends TypeToken<ReceiverDetailsObj> {
}
