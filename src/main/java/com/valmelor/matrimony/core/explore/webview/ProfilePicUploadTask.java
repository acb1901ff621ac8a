/*
 * Turns the image at the fragment's imagePath into a thumbnail off the UI thread, then acts on it
 * back on the UI thread. doInBackground takes one of two paths by platform version. Each path
 * decodes and rotates the image and writes a JPEG to an app-private file, recording its name in
 * imagePrefix. It also saves copies that become photoPath and imagePath and stores a Base64 JPEG
 * in unusedText. onPostExecute reads those fragment fields, so they act as the shared state
 * between the two phases. Depending on uploadTitle, it either uploads the photo or passes the
 * Base64 data to a JavaScript callback in the page.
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

class ProfilePicUploadTask extends AsyncTask<Void, Void, Void> {
    final WebViewFragment fragment;
    /**
     * Set only when doInBackground throws; it tells onPostExecute to dismiss the progress helper
     * and stop.
     */
    private boolean processingFailed = false;


    ProfilePicUploadTask(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void doInBackground(Void... voidArr) {
        if (PermissionUtils.isMarshmallowOrLater()) {
            try {
                Uri parse = Uri.parse(this.fragment.imagePath);
                if (parse != null) {
                    // imagePath is read as a URI string whose path part must be a readable file
                    // path.
                    FileInputStream fileInputStream = new FileInputStream(new File(parse.getPath()));
                    Bitmap decodeStream = BitmapFactory.decodeStream(fileInputStream);
                    fileInputStream.close();
                    if (decodeStream != null) {
                        int height = decodeStream.getHeight();
                        int width = decodeStream.getWidth();
                        // Scales to a fixed width of 512 and keeps the aspect ratio. A 1024x768
                        // image gives d = 0.5 and a height of 384. A 200x300 image gives d = 2.56
                        // and a height of 768, so small images are enlarged.
                        double width2 = 512;
                        double d = width2 / width;
                        double d2 = height;
                        Double.isNaN(d2);
                        Double.isNaN(width2);
                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeStream, 512, (int) (d2 * d), true);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        createScaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        try {
                            // Rotation uses the original imagePath, so it must happen before
                            // imagePath is replaced below.
                            createScaledBitmap = ImageUtils.rotateIfRequired(this.fragment.imagePath, createScaledBitmap);
                        } catch (IOException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        if (createScaledBitmap != null) {
                            String thumbnailName = "";
                            // With no stored user or user id, the name is just the suffix, so the
                            // same file is reused.
                            if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_id() != null) {
                                thumbnailName = DBHelper.getUserObject().getUser_id();
                            }
                            thumbnailName = thumbnailName + "_thumb_JPEG_";
                            FileOutputStream fos = null;
                            try {
                                // MODE_PRIVATE writes into the app's internal files directory,
                                // replacing any existing file of that name.
                                fos = fragment.getActivity().openFileOutput(thumbnailName, Context.MODE_PRIVATE);
                            } catch (FileNotFoundException e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            this.fragment.imagePrefix = thumbnailName;
                            try {
                                fos.close();
                            } catch (IOException e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            // After this, both imagePath and photoPath refer to saved copies
                            // rather than the picked image; photoPath is also kept in
                            // SessionPrefs.
                            this.fragment.imagePath = CommonUtils.saveBitmapToPictures(createScaledBitmap);
                            this.fragment.photoPath = CommonUtils.saveBitmapToPictures(createScaledBitmap);
                            SessionPrefs.setPhotoPath(this.fragment.photoPath);
                            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                            createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream2);
                            // NO_WRAP keeps the Base64 on one line, which matters because
                            // onPostExecute puts it inside a quoted string in a javascript: URL.
                            this.fragment.unusedText = Base64.encodeToString(byteArrayOutputStream2.toByteArray(), Base64.NO_WRAP);
                            Log.e("bytearray image", this.fragment.unusedText);
                            return null;
                        }
                        // A null bitmap here, or at the two logs below, causes no exception, so
                        // processingFailed stays false and onPostExecute still runs its branches
                        // with the fragment's current fields.
                        Log.e("scaled is null", "null");
                    } else {
                        Log.e("bm large is null", "null");
                    }
                } else {
                    Log.e("image uri is null", "null");
                }
            } catch (Exception e) {
                processingFailed = true;
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            try {
                // Older versions take a sampled decode bounded by 300x300 instead of the fixed 512
                // width.
                Bitmap bitmap = ImageUtils.decodeSampledBitmap(this.fragment.imagePath, 300, 300);
                if (bitmap != null) {
                    bitmap.getWidth();
                    bitmap.getHeight();
                    new ByteArrayOutputStream();
                    // As in the other branch, rotation runs before imagePath is overwritten.
                    Bitmap thumbnail = ImageUtils.rotateIfRequired(this.fragment.imagePath, bitmap);
                    String part_file_name = "";
                    if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_id() != null) {
                        part_file_name = DBHelper.getUserObject().getUser_id();
                    }
                    part_file_name = part_file_name + "_thumb_JPEG_";
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = fragment.getActivity().openFileOutput(part_file_name, Context.MODE_PRIVATE);
                    } catch (FileNotFoundException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // Writes the app-private thumbnail named from the user id, as in the first
                    // branch.
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fragment.imagePrefix = part_file_name;
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    fragment.photoPath = CommonUtils.saveBitmapToPictures(thumbnail);
                    fragment.imagePath = CommonUtils.saveBitmapToPictures(thumbnail);
                    ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 100,
                            byteArrayOutputStream2);
                    byte[] photoByteArray = byteArrayOutputStream2.toByteArray();
                    // Base64 without line breaks so it can be embedded in the JavaScript call.
                    fragment.unusedText = Base64.encodeToString(photoByteArray, Base64.NO_WRAP);
                    SessionPrefs.setPhotoPath(fragment.photoPath);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("message", "bitmap is null");
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
                }
            } catch (Exception e) {
                processingFailed = true;
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return null;
    }



    /**
     * Runs on the UI thread. Nothing happens when the network is unavailable or no user is stored.
     */
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (processingFailed) {
            fragment.progressHelper.dismiss();
            return;
        }
        if (CommonUtils.isNetworkAvailable(fragment.getActivity()) && DBHelper.getUserObject() != null) {
            int c = -1;
            // hashCode narrows the title to a candidate case and equals confirms it. Any other
            // title leaves c at -1 and falls to default.
            switch (fragment.uploadTitle.hashCode()) {
                case -988572098:
                    if (fragment.uploadTitle.equals("uploadCredOrHoroscope")) {
                        c = 1;
                    }
                    break;
                case 23543938:
                    if (fragment.uploadTitle.equals("profilePicUpload")) {
                        c = 0;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    Log.i("image path is", fragment.photoPath);
                    // Profile picture case: sends the saved photoPath with the user's and the
                    // candidate's ids and gender to profileActionHandler.
                    fragment.profileActionHandler.uploadPhoto(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), fragment.photoPath, DBHelper.getUserObject().getGender(), "0", fragment.candidateId, fragment.candidateRid, fragment.candidateGender);
                    return;
                case 1:
                    // Builds a call such as onUpload([1,2],'...'). With callbackFunctionName
                    // "onUpload" and sectionList "[1,2]", sectionList is inserted raw, so it must
                    // already be a valid JavaScript expression.
                    fragment.callbackFunction = fragment.callbackFunctionName + "(" + fragment.sectionList + ",'" + fragment.unusedText + "')";
                    Log.i("call back fn is", fragment.callbackFunction);
                    fragment.progressHelper.dismiss();
                    // Running the call through a javascript: URL executes it in the currently
                    // loaded page.
                    fragment.mWebView.loadUrl("javascript:" + fragment.callbackFunction);
                    return;
                default:
                    return;
            }
        }
    }
}
