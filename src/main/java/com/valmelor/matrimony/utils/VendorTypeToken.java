/*
 * Gives Gson the type VendorObject for parsing one vendor from JSON.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.vendor.VendorObject;

final class VendorTypeToken extends TypeToken<VendorObject> {
}
