/*
 * Picasso target for taps in gallery mode. A loaded bitmap goes through detectFace. With no face
 * it shows the activity's profile-picture dialog. With a face it saves the bitmap through
 * saveBitmapToFile, records the path in SessionPrefs and starts the upload, whose answer returns
 * through showPhoto. Load failures are ignored.
 */
package com.valmelor.matrimony.core.fb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.firebase.crashlytics.d_2;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class GalleryPhotoTarget implements Target {
  final GalleryItemClickListener listener;

  GalleryPhotoTarget(GalleryItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
    Bitmap b = bitmap;
    if (b != null) {
      if (listener.activity.detectFace(b)) {
        if (b != null) {
          String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
          FileOutputStream fos = null;
          try {
            fos = listener.activity.openFileOutput(imageFileName, Context.MODE_PRIVATE);
          } catch (FileNotFoundException e) {
            d_2.b().a(e);
          }
          try {
            fos.close();
          } catch (IOException e) {
            d_2.b().a(e);
          }

          // uploadPhoto skips a null path, so a failed save uploads nothing, although SessionPrefs
          // still receives the null.
          listener.activity.photoPath = listener.activity.saveBitmapToFile(b);
          SessionPrefs.setPhotoPath(listener.activity.photoPath);
          listener.activity.uploadPhoto(listener.activity.photoPath);
        }
      } else {
        listener.activity.showProfilePicDialog();
      }
    }
  }

  @Override
  public void onBitmapFailed(Drawable errorDrawable) {

  }

  @Override
  public void onPrepareLoad(Drawable placeHolderDrawable) {

  }
}
