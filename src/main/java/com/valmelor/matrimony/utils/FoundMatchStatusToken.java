/*
 * A Gson TypeToken that supplies FoundMatchStatusObject as the Type for JSON deserialization.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMatchStatusObject;

final class FoundMatchStatusToken extends TypeToken<FoundMatchStatusObject> {
}
