package com.valmelor.matrimony.core.explore.webview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.ImageUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads UserProfileDetailsWebViewActivity's photo: the file at imagePath (the camera's, or the
 * gallery pick's) bounded by 300 x 300 and turned upright, else the picked uri's stream. A saved
 * copy is uploaded for the candidate the hosted page asked the photo for, as WebViewFragment2's
 * own photo flow does; the reply comes to onPhotoSelected.
 */
class UserProfilePhotoUploadTask extends AsyncTask<Void, Void, Bitmap> {

    final UserProfileDetailsWebViewActivity activity;
    final Uri uri;

    UserProfilePhotoUploadTask(UserProfileDetailsWebViewActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try {
            if (activity.imagePath == null) {
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            return ImageUtils.applyExifRotation(activity.imagePath, ImageUtils.loadScaledBitmap(activity.imagePath, 300, 300));
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * No photo closes the loading dialog with nothing sent.
     */
    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) {
            activity.progressDialog.dismiss();
            return;
        }
        activity.photoPath = CommonUtils.saveBitmapToPictures(bitmap);
        User user = DBHelper.getUserObject();
        WebViewFragment2 page = (WebViewFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        activity.imageHelper.uploadPhoto(user.getUser_id(), user.getUser_rid(), activity.photoPath, user.getGender(), "0", page.candidateId, page.candidateRid, page.candidateGender);
    }
}
