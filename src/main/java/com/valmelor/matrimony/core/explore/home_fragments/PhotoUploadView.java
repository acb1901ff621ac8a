/*
 * Screen side of the upload flow: a presenter shows progress, then hides it and shows a photo,
 * error, warning or message.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;

public interface PhotoUploadView {
    void showProgress();
    void  showPhoto(PhotoObject photoObject);
    void  showError(String errorMsg);
    void  showWarning(String msg);
    void  showMessage(String msg);
    void hideProgress();

}
