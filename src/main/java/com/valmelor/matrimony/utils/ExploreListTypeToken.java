/*
 * Gives Gson the full generic type List<ExploreObject> so JSON arrays deserialize into that list.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.explore.ExploreObject;

import java.util.List;

final class ExploreListTypeToken extends TypeToken<List<ExploreObject>> {
}
