package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.explore.RoleObj;

import java.util.List;

/**
 * Subclassing keeps List<RoleObj> past erasure so Gson builds typed elements.
 */
final class RoleObjListType extends TypeToken<List<RoleObj>> {
}
