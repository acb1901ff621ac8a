/*
 * Gives Gson the full generic type List<DynamicPopupObject> so JSON arrays deserialize into that
 * list.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;

import java.util.List;

final class DynamicPopupListTypeToken extends TypeToken<List<DynamicPopupObject>> {
}
