/*
 * The image is prepared on a background thread and then, on the UI thread, passed to the page's
 * callback or uploaded through profileUploader. doInBackground picks one of two branches by
 * PermissionUtils.isMarshmallowOrLater(): one decodes the file and scales it to width 512, the
 * other loads through ImageUtils.loadScaledBitmap with 300 by 300. Both apply EXIF rotation, write
 * a private thumbnail, replace imagePath and photoPath with saved copies, store photoPath in
 * SessionPrefs and fill extraText. The prepared flag tells onPostExecute whether that finished.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.ImageUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Background task that re-encodes the image at fragment.imagePath. It writes a private JPEG file
 * and stores a Base64 copy on the fragment. Then, on the UI thread, it sends the result to the
 * page or to the profile uploader, depending on dialogTitle.
 */
class ImageUploadTask2 extends AsyncTask<Void, Void, Void> {
    final NetworkMapWebViewFragment fragment;
    /**
     * Set to true only as the last step of a branch, after extraText and photoPath are filled. Any
     * early return or caught exception leaves it false, and onPostExecute then only dismisses the
     * indicator.
     */
    private boolean prepared;

    ImageUploadTask2(NetworkMapWebViewFragment fragment) { this.fragment = fragment; }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // With no network or no stored user object nothing runs here, including the indicator
        // dismissal.
        if (CommonUtils.isNetworkAvailable(fragment.getActivity())) {
            if (DBHelper.getUserObject() != null) {
                // Any dialogTitle other than these two cases does nothing.
                switch (fragment.dialogTitle) {
                    case "uploadCredOrHoroscope":
                        if (!prepared) {
                            fragment.loadingIndicator.dismiss();
                            break;
                        }
                        // Builds a call of the form name(sectionNames,'base64'), so the image
                        // reaches the page as a single-quoted string argument.
                        fragment.callbackFn = fragment.callbackFnName + "(" + fragment.sectionNames + ",'" + fragment.extraText + "')";
                        Log.i("call back fn is", fragment.callbackFn);
                        fragment.loadingIndicator.dismiss();
                        fragment.mWebView.loadUrl("javascript:" + fragment.callbackFn);

                        break;
                    case "profilePicUpload":
                        if (!prepared) {
                            fragment.loadingIndicator.dismiss();
                            break;
                        }
                        Log.i("image path is", fragment.photoPath);
                        // photoPath is the copy saved in doInBackground, not the path the image
                        // was read from.
                        fragment.profileUploader.uploadPhoto(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), fragment.photoPath, DBHelper.getUserObject().getGender(), "0", fragment.candidateId, fragment.candidateRid, fragment.candidateGender);
                        break;

                }
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {

        // The branches differ in how the bitmap is loaded and scaled and in how a rotation failure
        // is handled.
        if (PermissionUtils.isMarshmallowOrLater()) {

            try {
                Uri uri = Uri.parse(fragment.imagePath);

                if (uri == null) {
                    Log.e("image uri is null", "null");

                    return null;
                }

                File file = new File(uri.getPath());
                Bitmap bitmap;

                // try-with-resources closes the stream; a missing file is recorded and ends the
                // task with prepared false.
                try (FileInputStream in = new FileInputStream(file)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (FileNotFoundException e) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    return null;
                }


                if (bitmap == null) {
                    Log.e("bm large is null", "null");
                    return null;
                }

                double y = bitmap.getHeight();
                double x = bitmap.getWidth();

                // Scale to a width of 512, keeping the aspect ratio
                double xScale = 512 / x;

                double height = xScale * y;

                // 2048 by 1536 gives xScale 0.25 and height 384, while a 400 wide image is scaled
                // up by 1.28. The int cast truncates: 1000 by 333 gives 170.496, so the height is
                // 170. A result below 1, as for 10000 by 5, becomes 0, and createScaledBitmap then
                // throws, which the outer catch records.
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 512, (int) height, true);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                scaled.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);

                try {
                    // applyExifRotation gets the original imagePath together with the scaled
                    // bitmap; if it throws IOException, the unrotated scaled bitmap is kept and
                    // processing goes on.
                    scaled = ImageUtils.applyExifRotation(fragment.imagePath, scaled);
                } catch (IOException e) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                }

                if (scaled != null) {
                    String filename = "";
                    if (DBHelper.getUserObject() != null) {
                        filename = DBHelper.getUserObject().getUser_id() !=null ? DBHelper.getUserObject().getUser_id() : "";
                    }

                    // User id plus "_thumb_JPEG_", or only the suffix with no user or a null id;
                    // mode 0 (MODE_PRIVATE) replaces an existing file.
                    filename = filename + "_thumb_JPEG_";
                    FileOutputStream fileOutputStream = null;

                    try {
                        // If no file can be opened, compress and close below fail on the null
                        // stream, and the outer catch ends the branch with prepared still false.
                        fileOutputStream = fragment.getActivity().openFileOutput(filename, 0);

                    } catch (FileNotFoundException e) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);

                    }

                    scaled.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fragment.imagePrefix = filename;
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // imagePath now points at a saved copy, so the path the image was read from is
                    // no longer held by the fragment.
                    fragment.imagePath = CommonUtils.saveBitmapToPictures(scaled);

                    fragment.photoPath = CommonUtils.saveBitmapToPictures(scaled);
                    SessionPrefs.setPhotoPath(fragment.photoPath);


                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    scaled.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] bArray = baos.toByteArray();
                    // extraText carries the JPEG as Base64 for the uploadCredOrHoroscope
                    // callback. Base64.NO_WRAP keeps it on one line inside the quoted argument.
                    fragment.extraText = Base64.encodeToString(bArray, Base64.NO_WRAP);
                    Log.e("bytearray image", fragment.extraText);
                    prepared = true;


                } else {
                    Log.e("scaled is null", "null");
                }
            } catch (Exception e) {
                // Any exception in this branch, including the file steps, is only recorded;
                // prepared stays false unless the last step was reached.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {

            try {
                // No 512-wide scaling here. applyExifRotation has no inner catch on this branch,
                // so an IOException from it reaches the outer catch and ends the task with
                // prepared false.
                Bitmap bitmap = ImageUtils.loadScaledBitmap(fragment.imagePath, 300, 300);
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();

                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    bitmap = ImageUtils.applyExifRotation(fragment.imagePath, bitmap);
                    String filename = "";
                    if (DBHelper.getUserObject() != null) {
                        filename = DBHelper.getUserObject().getUser_id() !=null ? DBHelper.getUserObject().getUser_id() : "";
                    }
                    filename = filename + "_thumb_JPEG_";

                    FileOutputStream fileOutputStream1 = null;
                    try {
                        fileOutputStream1 = fragment.getActivity().openFileOutput(filename, 0);

                    } catch (FileNotFoundException e) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream1);

                    fragment.imagePrefix = filename;
                    try {
                        fileOutputStream1.close();
                    } catch (IOException e) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    }


                    fragment.photoPath = CommonUtils.saveBitmapToPictures(bitmap);

                    fragment.imagePath = CommonUtils.saveBitmapToPictures(bitmap);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] bArray = baos.toByteArray();
                    fragment.extraText = Base64.encodeToString(bArray, Base64.NO_WRAP);


                    SessionPrefs.setPhotoPath(fragment.photoPath);
                    prepared = true;
                } else {
                    // A null load sends an analytics event and leaves prepared false.
                    Bundle bundle = new Bundle();
                    bundle.putString("message", "bitmap is null");
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
                }
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        }


        // Results travel only through the fragment fields and prepared.
        return null;
    }

}
