/*
 * Prepares a picked image in the background and hands the result to an AdWebViewFragment through
 * that fragment's fields: it reads imagePath and writes imageName, imagePath, photoPath and
 * extraText. doInBackground decodes the image, scales it on Marshmallow and later or uses a
 * sampled decode before that, and rotates it. It then writes a JPEG to the app's private files,
 * saves a copy to pictures, stores the path in SessionPrefs and Base64-encodes a JPEG into
 * extraText. onPostExecute runs on the main thread and, depending on dialogTitle, uploads
 * photoPath as a profile picture or passes extraText to a page JavaScript callback.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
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
 * Held for the whole run. getActivity() is used to open the private file, so a detached fragment
 * makes that step throw into the catch blocks.
 */
class ImageUploadTask extends AsyncTask<Void, Void, Void> {
    final AdWebViewFragment fragment;

    ImageUploadTask(AdWebViewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on the main thread after doInBackground, so it may touch the fragment's WebView and
     * dialog. If the background work failed, it uses whatever photoPath and extraText the fragment
     * held before.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Nothing is handed on without network or a stored user object, but photoPath and
        // extraText have already been set on the fragment by then.
        if (CommonUtils.isNetworkAvailable(fragment.getActivity()) && DBHelper.getUserObject() != null) {
            // Only these two dialogTitle values have any effect; any other value ends the task
            // silently.
            switch (fragment.dialogTitle) {
                case "profilePicUpload":
                    Log.i("image path is", fragment.photoPath);
                    fragment.profileUploader.uploadPhoto(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), fragment.photoPath, DBHelper.getUserObject().getGender()
                            , "0", fragment.candidateId, fragment.candidateRid, fragment.candidateGender);
                    break;
                case "uploadCredOrHoroscope":
                    // Builds a JavaScript call such as cb(3,'<base64>') for callbackFnName "cb" and
                    // permissionSections 3. The image data sits inside single quotes.
                    fragment.callbackFn = fragment.callbackFnName + "(" + fragment.permissionSections + ",'" + fragment.extraText + "')";
                    Log.i("call back fn is", fragment.callbackFn);
                    // The loading dialog is dismissed before the callback runs. A "javascript:"
                    // url makes the WebView execute the call in the current page rather than
                    // navigate.
                    fragment.loadingDialog.dismiss();
                    fragment.mWebView.loadUrl("javascript:" + fragment.callbackFn);
                    break;
            }

        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Work is split by API level. Marshmallow and later decode the full file from the parsed Uri
     * and scale it to 512px wide; older versions use ImageUtils.decodeSampledBitmap on the raw
     * path. The return value is always null, and results go only into fragment fields.
     */
    @Override
    protected Void doInBackground(Void... params) {
        if (PermissionUtils.isMarshmallowOrLater()) {
            try {

                Uri imageUri = Uri.parse(fragment.imagePath);
                if (imageUri == null) {
                    Log.e("image uri is null", "null");
                    return null;
                }
                File file1 = new File(imageUri.getPath());
                Bitmap b1 = null;
                // The stream is closed automatically. A missing file is recorded and ends the task
                // with no fragment field changed.
                try (FileInputStream in1 = new FileInputStream(file1)) {
                    b1 = BitmapFactory.decodeStream(in1);
                } catch (FileNotFoundException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return null;
                }
                // decodeStream returns null when the bytes are not a decodable image.
                if (b1 == null) {
                    Log.e("bm large is null", "null");
                    return null;
                }
                // Scale to a width of 512px, keeping the aspect ratio
                double inHeight = b1.getHeight();
                double inWidth = b1.getWidth();
                // Here height holds the target width of 512 and width holds the scale factor. For
                // a 1024x768 image the factor is 512/1024 = 0.5, giving 512x384; a 256x256 image
                // is enlarged to 512x512.
                double height = 512.0d;
                double width = height / inWidth;
                int width2 = (int) 512.0d;
                int height2 = (int) (inHeight * width);
                Bitmap scaled = Bitmap.createScaledBitmap(b1, width2, height2, true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                scaled.compress(Bitmap.CompressFormat.PNG, 100, baos);
                Bitmap rotatedBitmap = scaled;
                // If reading the rotation fails, the exception is recorded and the unrotated
                // scaled bitmap is kept.
                try {
                    rotatedBitmap = ImageUtils.rotateIfNeeded(fragment.imagePath, scaled);
                } catch (IOException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                if (rotatedBitmap == null) {
                    Log.e("scaled is null", "null");
                    return null;
                }

                // The private file name is the user id plus a fixed suffix, such as
                // "42_thumb_JPEG_", or just "_thumb_JPEG_" with no stored user id. MODE_PRIVATE
                // replaces an existing file, so each run overwrites the previous thumbnail for
                // that user.
                String imgPrefix = "";
                if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_id() != null) {
                    imgPrefix = DBHelper.getUserObject().getUser_id();
                }
                imgPrefix = imgPrefix + "_thumb_JPEG_";
                FileOutputStream fos = null;
                try {
                    // If opening fails, fos stays null. The compress and close below then throw
                    // into the outer catch, so photoPath and extraText are not updated.
                    fos = fragment.getActivity().openFileOutput(imgPrefix, Context.MODE_PRIVATE);
                } catch (FileNotFoundException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // imageName is the private file's name, not a full path.
                fragment.imageName = imgPrefix;
                try {
                    fos.close();
                } catch (IOException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Both imagePath and photoPath are replaced by paths from saving the rotated
                // bitmap to pictures, so later reads of imagePath see the processed image.
                fragment.imagePath = CommonUtils.saveBitmapToPictures(rotatedBitmap);
                fragment.photoPath = CommonUtils.saveBitmapToPictures(rotatedBitmap);


                // The new photo path is also persisted in SessionPrefs.
                SessionPrefs.setPhotoPath(fragment.photoPath);

                // NO_WRAP keeps the Base64 text on one line, which it must be to sit inside the
                // single-quoted JavaScript string built in onPostExecute; Base64 output has no
                // quotes to break that literal.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                fragment.extraText = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                Log.e("bytearray image", fragment.extraText);

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);

            }
        } else {
            try {
                // The older path skips the 512px scaling and keeps the sampled bitmap at its
                // decoded size.
                Bitmap bitmap = ImageUtils.decodeSampledBitmap(fragment.imagePath, 300, 300);
                if (bitmap != null) {

                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    ByteArrayOutputStream stream2 = new ByteArrayOutputStream();

                    // An IOException from the rotation check is not caught here. It goes to the
                    // outer catch, leaving the fragment fields unchanged.
                    Bitmap rotatedBitmap = ImageUtils.rotateIfNeeded(fragment.imagePath, bitmap);
                    String imgPrefix = "";
                    if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_id() != null) {
                        imgPrefix = DBHelper.getUserObject().getUser_id();
                    }
                    imgPrefix = imgPrefix + "_thumb_JPEG_";
                    FileOutputStream fos = null;
                    try {
                        fos = fragment.getActivity().openFileOutput(imgPrefix, Context.MODE_PRIVATE);
                    } catch (FileNotFoundException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);

                    }
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fragment.imageName = imgPrefix;

                    try {
                        fos.close();
                    } catch (IOException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    // Gives the same results as the other branch, except that photoPath is saved
                    // before imagePath and is persisted last, after encoding.
                    fragment.photoPath = CommonUtils.saveBitmapToPictures(rotatedBitmap);
                    fragment.imagePath = CommonUtils.saveBitmapToPictures(rotatedBitmap);

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    fragment.extraText = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                    SessionPrefs.setPhotoPath(fragment.photoPath);
                } else {
                    // A null bitmap is logged as an analytics event rather than a crash record,
                    // and no fragment field changes.
                    Bundle bundleNPE = new Bundle();
                    bundleNPE.putString("message", "bitmap is null");
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundleNPE);
                }

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);

            }
        }
        return null;
    }

}
