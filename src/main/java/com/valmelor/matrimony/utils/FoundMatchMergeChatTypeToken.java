/*
 * Gives Gson the type FoundMatchMergeChatObject, used when parsing that object from JSON text.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMatchMergeChatObject;

final class FoundMatchMergeChatTypeToken extends TypeToken<FoundMatchMergeChatObject> {
}
