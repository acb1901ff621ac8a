/*
 * Gives Gson the type PhotoObject for parsing one photo from JSON text.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;

final class PhotoObjectTypeToken extends TypeToken<PhotoObject> {
}
