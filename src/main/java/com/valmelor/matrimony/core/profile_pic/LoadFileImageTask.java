/*
 * Loads the photo at the registration activity's currentPath on a background thread. Back on the
 * main thread it scales the photo, corrects its orientation and runs the activity's face check. A
 * photo with a face is saved and passed to AddProfileCropActivity with request code 103. A photo
 * without a face brings up the profile-picture alert and logs a No_face_detected event. A null
 * decode result ends the task with no further action, while a null bitmap or path after processing
 * is logged as a Null_pointer_exception event.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.ImageUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class LoadFileImageTask extends AsyncTask<Void, Void, Bitmap> {
    final RegistrationAddProfilePicActivity activity;

    LoadFileImageTask(RegistrationAddProfilePicActivity registrationAddProfilePicActivity) {
        this.activity = registrationAddProfilePicActivity;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        // currentPath is parsed as a URI and only its path part is opened, so it can hold either a
        // plain path or a file: URI.
        Uri uri = Uri.parse(this.activity.currentPath);
        Log.e("line 1", "line1");
        File file = new File(uri.getPath());
        Log.e("line2", "line2");
        Bitmap bitmap = null;
        try (FileInputStream in = new FileInputStream(file)) {
            // BitmapFactory returns null on undecodable data rather than throwing. Only a missing
            // file or a failed close reaches the catch.
            bitmap = BitmapFactory.decodeStream(in);
            Log.e("line 3", "line3");
            return bitmap;
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return bitmap;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            Log.e("line 4", "line4");
            Bundle bundle;
            // All later steps use this scaled copy. The decoded original is kept only so it can be
            // recycled afterwards.
            Bitmap scaleBitmap = CommonUtils.scaleBitmap(bitmap, 900.0f, true);
            try {
                Log.e("line5", "line5");
                // If orientation correction throws, the unrotated scaled bitmap is kept and the
                // flow continues.
                scaleBitmap = ImageUtils.correctOrientation(this.activity.currentPath, scaleBitmap);
            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (scaleBitmap != null) {
                if (this.activity.doFaceDetection(scaleBitmap)) {
                    Log.e("line 5", "line5");
                    String imageName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                    // currentPath is overwritten with a newly saved copy, so from here the
                    // activity's field points at that file rather than the one decoded above.
                    this.activity.currentPath = CommonUtils.saveBitmapToPictures(scaleBitmap);
                    String photoPath = CommonUtils.saveBitmapToPictures(scaleBitmap);
                    if (photoPath == null || this.activity.currentPath == null) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("message", "image path is null");
                        FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle2);
                    } else {
                        SessionPrefs.setPhotoPath(photoPath);
                        Intent intent = new Intent(this.activity, AddProfileCropActivity.class);
                        // image_path carries only the generated name, while photo_pic and
                        // photo_path carry the two saved paths.
                        intent.putExtra("image_path", imageName);
                        intent.putExtra("photo_pic", this.activity.currentPath);
                        intent.putExtra("photo_path", photoPath);
                        this.activity.startActivityForResult(intent, 103);
                    }
                    // The original is recycled whether or not the crop screen was started, since
                    // only the scaled copy was saved.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                } else {
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    this.activity.showProfilePicAlert();
                    bundle = new Bundle();
                    bundle.putString("user_id", DBHelper.getUserObject().getUser_id());
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("No_face_detected", bundle);
                }
            } else {
                bundle = new Bundle();
                bundle.putString("message", "bitmap is null");
                FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
            }
        }
    }
}
