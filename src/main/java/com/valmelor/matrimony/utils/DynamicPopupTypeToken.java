/*
 * Gives Gson the type DynamicPopupObject for parsing one popup from JSON.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;

final class DynamicPopupTypeToken extends TypeToken<DynamicPopupObject> {
}
