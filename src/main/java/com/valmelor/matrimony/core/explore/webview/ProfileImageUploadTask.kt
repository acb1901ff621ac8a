/*
 * Turns the picked image in fragment.imageUri into a thumbnail on a background thread, then hands
 * the result to the upload flow on the main thread. The chosen branch resizes the image, fixes its
 * orientation and writes a private JPEG thumbnail. It saves a copy through CommonUtils and records
 * the new path in the fragment and SessionPrefs. It also stores a Base64 JPEG string on the
 * fragment. onPostExecute then reads those fragment fields to start a crop screen, call
 * profileUploader, or pass the image to page script.
 */
package com.valmelor.matrimony.core.explore.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmelor.matrimony.core.profile_pic.AddProfileCropActivity
import com.valmelor.matrimony.db.DBHelper
import com.valmelor.matrimony.utils.CommonUtils
import com.valmelor.matrimony.utils.ImageUtils
import com.valmelor.matrimony.utils.MyApplication
import com.valmelor.matrimony.utils.PermissionUtils
import com.valmelor.matrimony.utils.SessionPrefs
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * All input and output goes through fields of the given fragment, so imageUri, activity and
 * uploadType must be set before execute.
 */
class ProfileImageUploadTask internal constructor(private val fragment: WebViewFragment2) : AsyncTask<Void, Void, Bitmap>() {

    override fun onPreExecute() {
        super.onPreExecute()
    }

    /**
     * Every failure path returns fragment.bitmap, which may itself be null; onPostExecute
     * accepts a null Bitmap. Exceptions thrown anywhere inside are recorded to Crashlytics and
     * end in the fallback too.
     */
    override fun doInBackground(vararg params: Void): Bitmap? {

        var scaled: Bitmap? = null
        try {

            // The branch depends only on PermissionUtils.isMarshmallowOrLater(). The true path
            // decodes the file at the URI path in full and scales it to 512 px wide. The other
            // path uses ImageUtils.decodeScaled with 300 by 300.
            if (PermissionUtils.isMarshmallowOrLater()) {
                val uri = Uri.parse(fragment.imageUri)
                if (uri == null) {
                    Log.e("image uri is null", "null");
                    return fragment.bitmap
                } else {
                    val file: File
                    // A URI with no path throws here, and the outer catch turns that into the
                    // fallback return.
                    val path = uri.path ?: throw NullPointerException()
                    file = File(path)
                    var bmLarge: Bitmap? = null
                    try {
                        // use closes the stream even if decoding fails. decodeStream yields null
                        // for data it cannot decode, which leads to the fallback below.
                        bmLarge = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                    } catch (e: FileNotFoundException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                    // For a 2048×1536 source, the height becomes 1536 × (512 / 2048) = 384, so the
                    // result is 512×384. Smaller sources are enlarged to 512 wide.
                    if (bmLarge == null) {
                        Log.e("bm large is null", "null");
                        return fragment.bitmap
                    } else {
                        // Scale to a width of 512 px, keeping the aspect ratio
                        scaled = Bitmap.createScaledBitmap(bmLarge, 512, (bmLarge.height.toDouble() * (512.0 / bmLarge.width.toDouble())).toInt(), true)
                        val stream = ByteArrayOutputStream()
                        if (scaled != null) {
                            scaled.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            try {
                                // fixOrientation still reads the source image URI because
                                // fragment.imageUri is replaced only later. If it throws
                                // IOException, the unrotated scaled bitmap is kept.
                                scaled = ImageUtils.fixOrientation(fragment.imageUri, scaled)
                            } catch (e: IOException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }

                            if (scaled != null) {

                                var fos: FileOutputStream? = null
                                var userId = ""
                                if (DBHelper.getUserObject() != null) {
                                    if (DBHelper.getUserObject()!!.user_id != null) {
                                        userId = DBHelper.getUserObject()!!.user_id
                                    }
                                }
                                // A user_id of "42" gives "42_thumb_JPEG_". With no user object,
                                // the name is "_thumb_JPEG_".
                                val fileName = "" + userId + "" + "_thumb" + "_" + "JPEG_"

                                try {
                                    // MODE_PRIVATE creates or replaces the file in the app's
                                    // private files directory. Each run therefore overwrites the
                                    // last thumbnail written under the same name.
                                    fos = fragment.activity!!.openFileOutput(fileName, Context.MODE_PRIVATE)
                                } catch (e: FileNotFoundException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }

                                scaled.compress(Bitmap.CompressFormat.JPEG, 100, fos!!)
                                // thumbFileName is set only after the JPEG has been written to the
                                // stream.
                                fragment.thumbFileName = fileName

                                try {
                                    fos!!.close()
                                } catch (e: IOException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }

                                // From here on, imageUri and imagePath point at the saved copy,
                                // not at the source image.
                                fragment.imageUri = CommonUtils.saveBitmapToPictures(scaled)

                                fragment.imagePath = CommonUtils
                                        .saveBitmapToPictures(scaled)
                                SessionPrefs.setPhotoPath(fragment.imagePath)
                                val output = ByteArrayOutputStream()
                                scaled.compress(Bitmap.CompressFormat.JPEG, 100, output)
                                val array = output.toByteArray()

                                // NO_WRAP keeps the string free of line breaks, so it can sit
                                // inside the single-quoted script literal built in onPostExecute.
                                fragment.base64Image = Base64.encodeToString(array, Base64.NO_WRAP)
                                Log.e("bytearray image", fragment.base64Image)
                                return scaled
                            } else {
                                Log.e("scaled is null", "null");
                                return fragment.bitmap
                            }
                        } else {
                            throw NullPointerException()
                        }
                    }
                }
            } else {

                // A null decode is only logged as an analytics event. Control then reaches the
                // final return of fragment.bitmap.
                scaled = ImageUtils.decodeScaled(fragment.imageUri, 300, 300)

                if (scaled == null) {

                    val bundle = Bundle()
                    bundle.putString("message", "bitmap value is null")
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle)

                } else {

                    // This also runs before imageUri is replaced. Here an IOException is not
                    // caught locally, so it ends in the outer catch and the fallback return.
                    val newImage = ImageUtils.fixOrientation(fragment.imageUri, scaled)

                    var userId = ""

                    if (DBHelper.getUserObject() != null) {
                        if (DBHelper.getUserObject()!!.user_id != null) {
                            userId = DBHelper.getUserObject()!!.user_id
                        }
                    }

                    val fileName = userId + "_thumb" + "_" + "JPEG_"

                    var fos: FileOutputStream? = null

                    try {
                        // Same file name and overwrite rule as in the other branch.
                        fos = fragment.activity!!.openFileOutput(fileName, Context.MODE_PRIVATE)
                    } catch (e: FileNotFoundException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                    if (newImage != null) {
                        newImage.compress(Bitmap.CompressFormat.JPEG, 100, fos!!)
                        fragment.thumbFileName = fileName

                        try {
                            fos!!.close()
                        } catch (e: IOException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }

                        // Both fields take the result of saving newImage, and the stored photo
                        // path in SessionPrefs matches imagePath.
                        fragment.imagePath = CommonUtils.saveBitmapToPictures(newImage)
                        fragment.imageUri = CommonUtils.saveBitmapToPictures(newImage)

                        val output = ByteArrayOutputStream()
                        newImage.compress(Bitmap.CompressFormat.JPEG, 100, output)
                        val array = output.toByteArray()

                        fragment.base64Image = Base64.encodeToString(array, Base64.NO_WRAP)

                        SessionPrefs.setPhotoPath(fragment.imagePath)

                        return newImage
                    } else {
                        throw NullPointerException()
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return fragment.bitmap
    }

    /**
     * Runs on the main thread after doInBackground has set imagePath and base64Image. Nothing
     * happens when the network is unavailable or no user object exists.
     */
    override fun onPostExecute(bitmap: Bitmap?) {
        super.onPostExecute(bitmap)

        if (CommonUtils.isNetworkAvailable(fragment.activity!!) && DBHelper.getUserObject() != null) {
            // uploadType values other than these two produce no action.
            when (fragment.uploadType) {
                "profilePicUpload" -> {
                    Log.i("image path is", fragment.imagePath)
                    // During registration, the fragment opens the crop screen with request code
                    // 103 and passes imagePath under two keys. Its result comes back to the
                    // fragment's onActivityResult.
                    if (fragment.getLoadUrl().contains("register_upload_photo")) {
                        val i = Intent(fragment.activity, AddProfileCropActivity::class.java)
                        i.putExtra("candidate_id", fragment.candidateId)
                        i.putExtra("candidate_rid", fragment.candidateRid)
                        i.putExtra("candidate_gender", fragment.candidateGender)
                        i.putExtra("image_path", "")
                        i.putExtra("photo_pic", fragment.imagePath)
                        i.putExtra("photo_path", fragment.imagePath)
                        fragment.startActivityForResult(i, 103)
                    } else {
                        // Outside registration, the photo goes straight to profileUploader with
                        // the stored user's id, rid and gender, together with the candidate
                        // fields.
                        fragment.profileUploader.uploadPhoto(
                                DBHelper.getUserObject()!!.user_id,
                                DBHelper.getUserObject()!!.user_rid,
                                fragment.imagePath,
                                DBHelper.getUserObject()!!.gender,
                                "0",
                                fragment.candidateId,
                                fragment.candidateRid,
                                fragment.candidateGender
                        )

                    }
                }
                "uploadCredOrHoroscope" -> {
                    // jsArgument is inserted bare as a script argument, while base64Image is
                    // wrapped in single quotes.
                    fragment.jsCallback = fragment.jsFunctionName + "(" + fragment.jsArgument + ",'" + fragment.base64Image + "')"
                    Log.i("call back fn is", fragment.jsCallback)
                    // For example, jsFunctionName "setDoc", jsArgument "2" and base64Image "abc"
                    // give setDoc(2,'abc'). The dialog is dismissed before the script is run in
                    // the page.
                    fragment.loadingDialog!!.dismiss()
                    WebViewFragment2.getWebView(fragment)!!.loadUrl("javascript:" + fragment.jsCallback)
                }
            }
        }
    }

}
