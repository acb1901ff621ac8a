/*
 * A Gson TypeToken that keeps List<FbAlbum> as a full generic Type.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.fb.FbAlbum;

import java.util.List;

final class FbAlbumListToken extends TypeToken<List<FbAlbum>> {
}
