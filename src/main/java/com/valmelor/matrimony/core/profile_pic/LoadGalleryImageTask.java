/*
 * Loads an image picked from the gallery by its content URI on a background thread and scales it,
 * then runs the activity's face check on the main thread. A picture with a face is saved, stored
 * in SessionPrefs and opened in AddProfileCropActivity with request code 103. Without a face, the
 * profile-picture alert shows and a No_face_detected event is logged with the user id.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.FileNotFoundException;
import java.io.IOException;

class LoadGalleryImageTask extends AsyncTask<Void, Void, Bitmap> {
    final RegistrationAddProfilePicActivity activity;
    final Uri imageUri;

    LoadGalleryImageTask(RegistrationAddProfilePicActivity registrationAddProfilePicActivity, Uri uri) {
        this.activity = registrationAddProfilePicActivity;
        this.imageUri = uri;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap bitmap = null;
        try {
            if (this.imageUri != null) {
                // The full-size bitmap is also kept in the activity's profileBitmap field. A null
                // URI skips loading, so the task returns null.
                this.activity.profileBitmap = MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), this.imageUri);
                if (this.activity.profileBitmap != null) {
                    // Only the scaled copy is returned, and it is the one used for face detection
                    // and saving.
                    bitmap = CommonUtils.scaleBitmap(this.activity.profileBitmap, 900.0f, true);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("message", "bitmap is null");
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
                }
            }
        } catch (FileNotFoundException e) {
            // A missing file is printed and sent to Crashlytics, and the task returns null.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (IOException e2) {
            FirebaseCrashlytics.getInstance().recordException(e2);
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // A null bitmap hides the loading and shows a short message.
        if (bitmap == null) {
            this.activity.hideLoading();
            Toast.makeText(this.activity, "Unable to load the selected image", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bitmap != null) {
            if (this.activity.doFaceDetection(bitmap)) {
                // candidateId is reused here to hold the saved file path, which the crop intent
                // then sends as both photo_pic and photo_path.
                this.activity.candidateId = CommonUtils.saveBitmapToPictures(bitmap);
                if (this.activity.candidateId != null) {
                    SessionPrefs.setPhotoPath(this.activity.candidateId);
                    this.activity.hideLoading();
                    Intent intent = new Intent(this.activity, AddProfileCropActivity.class);
                    // image_path is empty here, unlike the file flow, which sends a generated
                    // JPEG_ name.
                    intent.putExtra("image_path", "");
                    intent.putExtra("photo_pic", this.activity.candidateId);
                    intent.putExtra("photo_path", this.activity.candidateId);
                    this.activity.startActivityForResult(intent, 103);
                    return;
                }
                // A failed save is only reported to analytics. hideLoading is not called on this
                // path and no screen opens.
                Bundle bundle = new Bundle();
                bundle.putString("message", "image path is null");
                FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
                return;
            }
            this.activity.showProfilePicAlert();
            Bundle bundle2 = new Bundle();
            bundle2.putString("user_id", DBHelper.getUserObject().getUser_id());
            FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("No_face_detected", bundle2);
        }
    }
}
