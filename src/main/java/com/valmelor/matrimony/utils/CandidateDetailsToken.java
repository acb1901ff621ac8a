/*
 * A Gson TypeToken that captures WedCandidateDetailsObject as a Type for deserializing JSON.
 */
package com.valmelor.matrimony.utils;

import com.beltabex.mobicomkit.uiwidgets.valmelor.WedCandidateDetailsObject;
import com.google.gson.reflect.TypeToken;

final class CandidateDetailsToken extends TypeToken<WedCandidateDetailsObject> {
}
