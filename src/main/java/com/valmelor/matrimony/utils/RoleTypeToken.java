/*
 * Gives Gson the type RoleObj for parsing that object from JSON.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.explore.RoleObj;

final class RoleTypeToken extends TypeToken<RoleObj> {
}
