package com.valmelor.matrimony.core.fb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.firebase.crashlytics.d_2;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Load target for taps on fetched albums. It stores a private copy, the result of
 * saveBitmapToPictures and a public file on the activity for the upload result step, then uploads
 * the public file. Unlike GalleryPhotoTarget it checks for no face.
 */
class ProfilePhotoTarget implements Target {
  final AlbumItemClickListener listener;

  ProfilePhotoTarget(AlbumItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
    Bitmap b = bitmap;
    if (b != null) {
      String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
      // Save a copy into the app's private files
      FileOutputStream fos = null;
      try {
        fos = listener.activity.openFileOutput(imageFileName, Context.MODE_PRIVATE);
      } catch (FileNotFoundException e) {
        d_2.b().a(e);
      }

      if (fos != null) {
        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        // Set only when the private file opened; otherwise the previous value stays.
        listener.activity.savedImageName = imageFileName;
        try {
          fos.close();
        } catch (IOException e) {
          d_2.b().a(e);
        }
      }

      listener.activity.encodedImage = CommonUtils.saveBitmapToPictures(b);

      listener.activity.photoPath = listener.activity.saveBitmapToFile(b);

      // A failed save leaves the stored session path unchanged.
      if (listener.activity.photoPath != null) {
        SessionPrefs.setPhotoPath(listener.activity.photoPath);
      }
      // A null path from a failed save means nothing is uploaded.
      listener.activity.uploadPhoto(listener.activity.photoPath);
    }
  }

  @Override
  public void onBitmapFailed(Drawable errorDrawable) {

  }

  @Override
  public void onPrepareLoad(Drawable placeHolderDrawable) {

  }
}
