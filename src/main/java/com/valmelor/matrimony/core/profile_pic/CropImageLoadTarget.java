/*
 * Picasso target for the crop screen. When an image arrives it runs the activity's face check; on
 * success it shows the bitmap in the crop view, saves it and records the saved path. Without a
 * face the activity's alert dialog appears instead. A null bitmap, a failed load and load
 * preparation all leave the screen unchanged.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class CropImageLoadTarget implements Target {

    final AddProfileCropActivity activity;

    CropImageLoadTarget(AddProfileCropActivity addProfileCropActivity) {
        this.activity = addProfileCropActivity;
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        if (bitmap != null) {
            if (this.activity.detectFaces(bitmap)) {
                this.activity.cropImageView.setImageBitmap(bitmap);
                this.activity.cropImageView.a(1, 1);
                if (bitmap != null) {
                    FileOutputStream fileOutputStream = null;
                    // The name has only second resolution, so two saves in the same second share
                    // one name.
                    String fileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                    try {
                        fileOutputStream = this.activity.openFileOutput(fileName, 0);
                    } catch (FileNotFoundException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    try {
                        fileOutputStream.close();
                    } catch (IOException e2) {
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                    // The path returned by saveBitmapToFile goes to both the activity's tag field
                    // and SessionPrefs.
                    this.activity.tag = this.activity.saveBitmapToFile(bitmap);
                    this.activity.fbType = "set";
                    SessionPrefs.setPhotoPath(this.activity.tag);
                    return;
                }
                return;
            }
            this.activity.showAlertDialog();
        }
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }
}
