/*
 * Gives Gson the type MatchFilterWebViewObject for parsing that object from JSON.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.explore.webview.MatchFilterWebViewObject;

final class MatchFilterWebViewTypeToken extends TypeToken<MatchFilterWebViewObject> {
}
