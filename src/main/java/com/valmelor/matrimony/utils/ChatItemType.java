package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.chat.model.TextHolder;

/**
 * Gson type token that resolves to TextHolder for deserialization.
 */
final class ChatItemType extends TypeToken<TextHolder> {
}
