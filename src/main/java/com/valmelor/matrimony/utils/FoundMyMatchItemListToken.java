/*
 * Subclassing TypeToken keeps the generic List<FoundMyMatchSearchObject2> type at runtime, which
 * Gson needs to build the list's elements.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMyMatchSearchObject2;

import java.util.List;

final class FoundMyMatchItemListToken extends TypeToken<List<FoundMyMatchSearchObject2>> {
}
