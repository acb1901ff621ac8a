/*
 * A TypeToken subclass that keeps the generic List<RequestsObjectObject> type, so Gson builds
 * typed elements.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.explore.profile.requests.RequestsObjectObject;

import java.util.List;

final class RequestsObjectListToken extends TypeToken<List<RequestsObjectObject>> {
}
