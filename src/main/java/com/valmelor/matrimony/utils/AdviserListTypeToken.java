/*
 * Gives Gson the full generic type List<AdviserObject> so JSON arrays deserialize into that list.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.welcome.AdviserObject;

import java.util.List;

final class AdviserListTypeToken extends TypeToken<List<AdviserObject>> {
}
