/*
 * Loads a profile image in the background for the network map fragment and returns it to
 * onPostExecute. With no imagePath, it decodes the given content URI through the ContentResolver.
 * With an imagePath, it decodes a sampled, rotated bitmap and writes it as an app-private JPEG
 * named from the user id. Both paths leave the result in profileBitmap and, when it is present, a
 * Base64 JPEG in extraText. Back on the UI thread, the bitmap is saved to photoPath, and
 * dialogTitle selects either a photo upload or a JavaScript callback into the page.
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

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class ThumbnailLoadTask extends AsyncTask<Void, Void, Bitmap> {
    final NetworkMapWebViewFragment fragment;
    /**
     * Used only when imagePath is null; a null URI is logged as an analytics event and yields no
     * bitmap.
     */
    final Uri uri;

    ThumbnailLoadTask(NetworkMapWebViewFragment networkMapWebViewFragment, Uri uri) {
        this.fragment = networkMapWebViewFragment;
        this.uri = uri;
    }

    protected Bitmap doInBackground(Void... voidArr) {
        if (fragment.imagePath == null) {
            try {
                if (uri != null) {
                    InputStream openInputStream = fragment.getActivity().getContentResolver().openInputStream(uri);
                    try {
                        // decodeStream returns null for undecodable data; the finally block closes
                        // the stream even if decoding throws.
                        fragment.profileBitmap = BitmapFactory.decodeStream(openInputStream);
                    } finally {
                        if (openInputStream != null) {
                            openInputStream.close();
                        }
                    }
                    if (fragment.profileBitmap != null) {
                        Bitmap.createScaledBitmap(fragment.profileBitmap, 300, 300, false);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("message", "bitmap is null");
                        FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Call_and_remind", bundle);
                    }
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("message", "uri is null");
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle2);
                }
            } catch (FileNotFoundException e2) {
                FirebaseCrashlytics.getInstance().recordException(e2);
            } catch (IOException e3) {
                FirebaseCrashlytics.getInstance().recordException(e3);
            }
        } else {
            // Sampled decode bounded by 300x300, then rotated using the same path.
            fragment.profileBitmap = ImageUtils.decodeSampledBitmap(fragment.imagePath, 300, 300);
            try {
                if (fragment.profileBitmap != null) {
                    fragment.profileBitmap = ImageUtils.rotateIfRequired(fragment.imagePath, fragment.profileBitmap);
                } else {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("message", "bitmap is null");
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle3);
                }
            } catch (IOException e22) {
                FirebaseCrashlytics.getInstance().recordException(e22);
            }
            if (fragment.profileBitmap != null) {
                String str = "";
                if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_id() != null) {
                    str = DBHelper.getUserObject().getUser_id();
                }
                // Falls back to the bare suffix when no user id is stored.
                String str2 = str + "_thumb_JPEG_";
                FileOutputStream fileOutputStream = null;
                try {
                    // getActivity can be null if the fragment is detached while the task runs.
                    // Then no file is written, but imagePrefix is still set below.
                    if (fragment.getActivity() != null) {
                        fileOutputStream = fragment.getActivity().openFileOutput(str2, Context.MODE_PRIVATE);
                    }
                } catch (FileNotFoundException e22) {
                    FirebaseCrashlytics.getInstance().recordException(e22);
                }
                if (fileOutputStream != null) {
                    fragment.profileBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                }
                fragment.imagePrefix = str2;
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e23) {
                        FirebaseCrashlytics.getInstance().recordException(e23);
                    }
                }
            }
        }
        // Runs for either source. A null bitmap leaves extraText unchanged and makes onPostExecute
        // do nothing.
        if (fragment.profileBitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            fragment.profileBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            // NO_WRAP gives a single-line string that can sit inside the quoted argument of the
            // JavaScript call.
            fragment.extraText = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
            Log.e("bytearray image", fragment.extraText);
        }
        return fragment.profileBitmap;
    }

    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            // The bitmap is saved before the network check, so photoPath is updated even when
            // nothing is sent.
            fragment.photoPath = CommonUtils.saveBitmapToPictures(bitmap);
            if (CommonUtils.isNetworkAvailable(fragment.getActivity()) && DBHelper.getUserObject() != null) {
                Log.e("candidate id is", fragment.candidateId);
                int c = -1;
                // hashCode picks a candidate case and equals confirms it; an unmatched title
                // leaves c at -1.
                switch (fragment.dialogTitle.hashCode()) {
                    case -988572098:
                        if (fragment.dialogTitle.equals("uploadCredOrHoroscope")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 23543938:
                        if (fragment.dialogTitle.equals("profilePicUpload")) {
                            c = 0;
                            break;
                        }
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        Log.i("image path is", fragment.photoPath);
                        // Upload case: passes photoPath with the user's and the candidate's ids
                        // and gender to profileUploader.
                        fragment.profileUploader.uploadPhoto(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), fragment.photoPath, DBHelper.getUserObject().getGender(), "0", fragment.candidateId, fragment.candidateRid, fragment.candidateGender);
                        return;
                    case 1:
                        // Produces a call like save(sections,'...'). With callbackFnName "save",
                        // sectionNames is inserted raw, so it must already be a valid JavaScript
                        // expression.
                        fragment.callbackFn = fragment.callbackFnName + "(" + fragment.sectionNames + ",'" + fragment.extraText + "')";
                        Log.i("call back fn is", fragment.callbackFn);
                        fragment.loadingIndicator.dismiss();
                        // The loading indicator is dismissed before the callback runs in the page
                        // through a javascript: URL.
                        fragment.mWebView.loadUrl("javascript:" + fragment.callbackFn);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
