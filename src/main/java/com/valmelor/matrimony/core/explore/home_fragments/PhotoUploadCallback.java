/*
 * Receives the result of a photo or location save: a saved photo, an error, a warning or a
 * message.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;

public interface PhotoUploadCallback {
    void onPhotoSaved(PhotoObject photoObject);

    void onError(String errorMsg);

    void onWarning(String msg);

    void onMessage(String msg);
}
