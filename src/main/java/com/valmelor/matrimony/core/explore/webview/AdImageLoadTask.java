/*
 * Prepares a picked image off the UI thread, then on the UI thread passes it to the page through a
 * JavaScript call or uploads it through fragment.profileUploader. doInBackground writes its
 * results into fragment fields and onPostExecute reads them back, so those fields are the only
 * link between the two steps. Delivery needs a non-null bitmap, an available network and a stored
 * user object, and then depends on fragment.dialogTitle.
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

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the picked image from uri when imagePath is null, otherwise from imagePath. It keeps the
 * image in fragment.currentBitmap and a Base64 JPEG in extraText, and returns it for onPostExecute.
 */
class AdImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

    /**
     * Output holder: photoPath, imageName, currentBitmap and extraText are written to it, and
     * loadingDialog, mWebView and the candidate fields are read from it.
     */
    final AdWebViewFragment fragment;

    final Uri uri;

    AdImageLoadTask(AdWebViewFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            // Saved before the network and user checks, so photoPath is set even when nothing is
            // delivered.
            fragment.photoPath = CommonUtils.saveBitmapToPictures(bitmap);
            if (CommonUtils.isNetworkAvailable(fragment.getActivity())) {
                if (DBHelper.getUserObject() != null) {
                    Log.e("candidate id is", fragment.candidateId);
                    // Only "uploadCredOrHoroscope" dismisses loadingDialog here;
                    // "profilePicUpload" and any other title leave it as it is.
                    switch (fragment.dialogTitle) {
                        case "uploadCredOrHoroscope":
                            // With callbackFnName "onPick" this builds
                            // onPick(<permissionSections>,'<Base64 JPEG>'); NO_WRAP keeps the
                            // Base64 text free of line breaks, so it fits inside the quoted
                            // literal.
                            fragment.callbackFn = fragment.callbackFnName + "(" + fragment.permissionSections + ",'" + fragment.extraText + "')";
                            Log.i("call back fn is", fragment.callbackFn);
                            fragment.loadingDialog.dismiss();
                            fragment.mWebView.loadUrl("javascript:" + fragment.callbackFn);

                            break;
                        case "profilePicUpload":
                            Log.i("image path is", fragment.photoPath);
                            // Uploads the copy saved above with the user's id, rid and gender and
                            // the fragment's candidate id, rid and gender.
                            fragment.profileUploader.uploadPhoto(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), fragment.photoPath, DBHelper.getUserObject().getGender(), "0", fragment.candidateId, fragment.candidateRid, fragment.candidateGender);
                            break;

                    }
                }
            }
        }
    }

    @Override
    protected Bitmap doInBackground(Void... params) {

        if (fragment.imagePath == null) {
            try {
                if (uri != null) {
                    // If uri is null or openInputStream throws, currentBitmap is not assigned in
                    // this branch, so the check after both branches sees whatever value it already
                    // held.
                    InputStream inputStream = MyApplication.getInstance().getContentResolver().openInputStream(uri);
                    try {
                        // decodeStream gives null for undecodable data, which leads to the
                        // analytics event below and a null result.
                        fragment.currentBitmap = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                    if (fragment.currentBitmap != null) {
                        Bitmap.createScaledBitmap(fragment.currentBitmap, 300, 300, false);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("message", "bitmap is null");
                        FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("message", "uri is null");
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
                }

            } catch (FileNotFoundException e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {

            // If loading gives a bitmap, it is replaced by applyExifRotation's result for the same
            // path; an IOException there keeps the unrotated bitmap.
            fragment.currentBitmap = ImageUtils.loadScaledBitmap(fragment.imagePath, 300, 300);
            try {
                if (fragment.currentBitmap != null) {
                    fragment.currentBitmap = ImageUtils.applyExifRotation(fragment.imagePath, fragment.currentBitmap);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("message", "bitmap is null");
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
                }
            } catch (IOException e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (fragment.currentBitmap != null) {
                String filename = "";
                if (DBHelper.getUserObject() != null) {
                    filename = DBHelper.getUserObject().getUser_id() !=null ? DBHelper.getUserObject().getUser_id() : "";
                }
                // User id "42" gives "42_thumb_JPEG_"; with no user object or a null id the name
                // is just "_thumb_JPEG_". Mode 0 is Context.MODE_PRIVATE, which replaces an
                // existing file of that name.
                filename = filename + "_thumb_JPEG_";
                FileOutputStream fileOutputStream = null;
                try {
                    if (fragment.getActivity() != null) {
                        // With no Activity no file is written, but imageName is still set to the
                        // name.
                        fileOutputStream = fragment.getActivity().openFileOutput(filename, 0);
                    }
                } catch (FileNotFoundException e) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                }

                if (fileOutputStream != null) {
                    fragment.currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                }
                fragment.imageName = filename;
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        }
        // Both branches meet here; a null result makes onPostExecute do nothing.
        if (fragment.currentBitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        fragment.currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bArray = baos.toByteArray();
        // JPEG at quality 100, encoded on one line for the single-quoted argument built in
        // onPostExecute.
        fragment.extraText = Base64.encodeToString(bArray, Base64.NO_WRAP);
        Log.e("bytearray image", fragment.extraText);
        return fragment.currentBitmap;
    }

}
