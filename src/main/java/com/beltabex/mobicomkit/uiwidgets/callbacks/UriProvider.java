/*
 * Declares a source that supplies an image as an Android Uri.
 */
package com.beltabex.mobicomkit.uiwidgets.callbacks;

import android.net.Uri;

public interface UriProvider {

    Uri getImageUri();

}
