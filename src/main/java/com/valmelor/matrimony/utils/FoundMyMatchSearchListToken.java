/*
 * A TypeToken subclass that keeps List<FoundMyMatchSearchObject> past erasure, so Gson can
 * deserialize each element as that class.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMyMatchSearchObject;

import java.util.List;

final class FoundMyMatchSearchListToken extends TypeToken<List<FoundMyMatchSearchObject>> {
}
