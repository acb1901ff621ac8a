/*
 * Gives Gson the full generic type List<BlockedProfileObject> so a JSON array deserializes into a
 * typed list.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.explore.profile.settings.BlockedProfileObject;

import java.util.List;

final class BlockedProfileListTypeToken extends TypeToken<List<BlockedProfileObject>> {
}
