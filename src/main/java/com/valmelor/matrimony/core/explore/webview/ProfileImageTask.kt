/*
 * Builds a profile image off the main thread and then acts on it. Results go into fields on the
 * owner fragment (bitmap, thumbFileName, base64Image, imagePath, jsCallback), which the later
 * steps read back. doInBackground picks its source by whether owner.imageUri is set. onPostExecute
 * saves the bitmap to pictures, then picks the next step from owner.uploadType. It either opens
 * the crop screen, uploads the photo, or returns the Base64 data to the page through a JavaScript
 * call.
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
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Loads the chosen image, stores a thumbnail and a Base64 copy on the owner,
 * then passes the result on to the crop screen, the uploader or the web view.
 */
class ProfileImageTask(private val owner: WebViewFragment2, private val imageUri: Uri?) : AsyncTask<Void, Void, Bitmap?>() {

    /**
     * When owner.imageUri is null, the constructor's imageUri is decoded as is. Otherwise
     * owner.imageUri is resized to 300 by 300, transformed and also written to a private thumbnail
     * file. Both paths leave their result in owner.bitmap.
     */
    override fun doInBackground(vararg params: Void?): Bitmap? {
        var thumbFileOutputStream: FileOutputStream? = null
        var thumbFileName = ""

        if (null == owner.imageUri) {
            try {
                if (null == imageUri) {
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", Bundle().apply {
                        putString("message", "uri is null")
                    })
                } else {
                    val inputStream = owner.activity!!.contentResolver.openInputStream(imageUri)
                    // use closes the stream after decoding; a stream that cannot be decoded leaves
                    // owner.bitmap null, which is only logged.
                    owner.bitmap = inputStream.use { BitmapFactory.decodeStream(it) }

                    if (null != owner.bitmap) {
                        Bitmap.createScaledBitmap(owner.bitmap!!, 300, 300, false)
                    } else {
                        FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", Bundle().apply {
                            putString("message", "bitmap is null")
                        })
                    }
                }
            } catch (e: FileNotFoundException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            // If resize returns null, the transform and the thumbnail file are both skipped.
            owner.bitmap = ImageUtils.resize(owner.imageUri, 300, 300)

            try {
                if (null != owner.bitmap) {
                    owner.bitmap = ImageUtils.transform(owner.imageUri, owner.bitmap)
                } else {
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", Bundle().apply {
                        putString("message", "bitmap is null")
                    })
                }

            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            if (null != owner.bitmap) {
                var userId = ""
                // The user id prefixes the thumbnail name, so "42" gives "42_thumb_JPEG_". With no
                // stored user or user_id, the name is just "_thumb_JPEG_".
                if (DBHelper.getUserObject() != null && DBHelper.getUserObject()!!.user_id != null) {
                    userId = DBHelper.getUserObject()!!.user_id
                }

                thumbFileName = userId + "_thumb_JPEG_"

                try {
                    if (owner.activity != null)
                        // MODE_PRIVATE replaces any earlier file of this name in app-private
                        // storage. With no activity the stream stays null, so compress and close
                        // are skipped.
                        thumbFileOutputStream = owner.activity!!.openFileOutput(thumbFileName, Context.MODE_PRIVATE)
                } catch (e: FileNotFoundException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                thumbFileOutputStream?.let {
                    owner.bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                // The name is recorded even when opening or writing the file failed.
                owner.thumbFileName = thumbFileName

                try {
                    thumbFileOutputStream?.close()
                } catch (e: IOException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }
        }

        // Both paths end here; a null bitmap returns null, and onPostExecute then does nothing.
        val bitmap = owner.bitmap ?: return null
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        // NO_WRAP keeps the Base64 on one line, so it can sit inside the single-quoted JavaScript
        // argument built in onPostExecute.
        owner.base64Image = Base64.encodeToString(b, Base64.NO_WRAP)
        Log.e("bytearray image", owner.base64Image)

        return bitmap
    }

    /**
     * Runs on the main thread with the value doInBackground returned. It needs owner.activity set,
     * a working network and a stored user. If the upload type matches neither case, the image is
     * saved but nothing else happens.
     */
    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)

        if (null != result) {
            // This saved path is what both the crop screen and the uploader receive.
            owner.imagePath = CommonUtils.saveBitmapToPictures(result)

            val isOnline = CommonUtils.isNetworkAvailable(owner.activity!!)

            if (isOnline) {
                if (DBHelper.getUserObject() != null) {
                    Log.e("candidate id is", owner.candidateId)

                    when (owner.uploadType) {

                        "profilePicUpload" -> {
                            Log.e("image path is", owner.imagePath)

                            // On the registration photo page the image goes to the crop screen
                            // first, and its result returns under request code 103. Everywhere
                            // else it is uploaded directly with the stored user's ids and gender
                            // plus the candidate's.
                            if (owner.getLoadUrl().contains("register_upload_photo")) {
                                val intent = Intent(owner.activity, AddProfileCropActivity::class.java)
                                intent.apply {
                                    putExtra("candidate_id", owner.candidateId)
                                    putExtra("candidate_rid", owner.candidateRid)
                                    putExtra("candidate_gender", owner.candidateGender)
                                    putExtra("image_path", "")
                                    putExtra("photo_pic", owner.imagePath)
                                    putExtra("photo_path", owner.imagePath)
                                }
                                owner.startActivityForResult(intent, 103)
                            } else {
                                owner.profileUploader.uploadPhoto(
                                    DBHelper.getUserObject()!!.user_id,
                                    DBHelper.getUserObject()!!.user_rid,
                                    owner.imagePath, DBHelper.getUserObject()!!.gender,
                                    "0", owner.candidateId, owner.candidateRid, owner.candidateGender
                                )
                            }
                        }

                        "uploadCredOrHoroscope" -> {
                            // Builds name(argument,'data'), so name upload, argument 2 and data AB
                            // give upload(2,'AB'). jsArgument is inserted unquoted.
                            owner.jsCallback = owner.jsFunctionName + "(" + owner.jsArgument + ",'" + owner.base64Image + "')"
                            Log.i("call back fn is", owner.jsCallback)
                            // The loading dialog must exist when this branch runs, or the !!
                            // throws.
                            owner.loadingDialog!!.dismiss()
                            // A javascript: URL runs the callback inside the page the web view is
                            // showing.
                            WebViewFragment2.getWebView(owner)!!.loadUrl("javascript:" + owner.jsCallback)

                        }
                    }
                }
            }
        }
    }
}
