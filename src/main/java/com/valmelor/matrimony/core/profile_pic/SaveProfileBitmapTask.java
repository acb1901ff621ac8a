/*
 * Downloads the image at the activity's profileImageEncoded URL in the background and writes a
 * JPEG copy to app-private storage. On the main thread it saves the image to the pictures folder
 * and starts ProfileImageIntentService to upload it. After that, when candidateId is non-empty,
 * the agreement flag is cleared and the activity routes by user role. profileImageEncoded is read
 * as a URL on entry and later replaced by the saved path, so the field changes meaning within one
 * run.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.mobile.CommonUserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

class SaveProfileBitmapTask extends AsyncTask<Void, Void, Bitmap> {

    final RegistrationAddProfilePicActivity activity;

    SaveProfileBitmapTask(RegistrationAddProfilePicActivity registrationAddProfilePicActivity) {
        this.activity = registrationAddProfilePicActivity;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap bitmap;
        FileOutputStream fileOutputStream = null;
        try {
            // A malformed URL or any network or read failure is reported and yields a null bitmap.
            // An undecodable body also gives null.
            try (InputStream inputStream = new URL(this.activity.profileImageEncoded).openConnection().getInputStream()) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
        } catch (MalformedURLException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            bitmap = null;
        } catch (IOException e2) {
            FirebaseCrashlytics.getInstance().recordException(e2);
            bitmap = null;
        }
        if (bitmap != null) {
            // openFileOutput with mode 0 is private and overwrites, so a second save in the same
            // second replaces the first file.
            String fileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            try {
                fileOutputStream = this.activity.openFileOutput(fileName, 0);
            } catch (FileNotFoundException e3) {
                FirebaseCrashlytics.getInstance().recordException(e3);
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            try {
                fileOutputStream.close();
            } catch (IOException e4) {
                FirebaseCrashlytics.getInstance().recordException(e4);
            }
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // cropBitmap is assigned even when the result is null, which clears any earlier bitmap.
        this.activity.cropBitmap = bitmap;
        if (bitmap == null) {
            // Nothing to save or upload, but the user still moves on.
            if (!this.activity.candidateId.isEmpty()) {
                SessionPrefs.setAgreementAccepted(false);
                this.activity.routeByUserRole();
            }
            return;
        }
        // Without storage permission on Marshmallow or later, profileImageEncoded keeps the
        // downloaded URL, and that value goes into the upload below.
        if (PermissionUtils.isMarshmallowOrLater()) {
            if (PermissionUtils.checkStoragePermission(this.activity)) {
                this.activity.profileImageEncoded = CommonUtils.saveBitmapToPictures(bitmap);
            }
        } else {
            this.activity.profileImageEncoded = CommonUtils.saveBitmapToPictures(bitmap);
        }
        // With an empty candidateId the task stops here: nothing is uploaded and no routing
        // happens.
        if (!this.activity.candidateId.isEmpty()) {
            // The cached user gets imagePath as cover, rounded cover and tiny rounded photo before
            // the upload has finished.
            DBHelper.getUserObject().setCover_photo(this.activity.imagePath);
            DBHelper.getUserObject().setCover_photo_rounded(this.activity.imagePath);
            DBHelper.getUserObject().setTiny_photo_rounded(this.activity.imagePath);
            Intent intent = new Intent(this.activity, ProfileImageIntentService.class);
            RegistrationAddProfilePicActivity registrationAddProfilePicActivity = this.activity;
            // ProfileImageIntentService reads this object back under the same profile_photo_thumb
            // key, including profileImageEncoded and currentScreen.
            intent.putExtra("profile_photo_thumb", new CommonUserObject(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), DBHelper.getUserObject().getUser_name(), DBHelper.getUserObject().getGender(), "", "1", "", DBHelper.getUserObject().getMobile_number(), DBHelper.getUserObject().getDob(), DBHelper.getUserObject().getReligion(), DBHelper.getUserObject().getCaste(), "profile_photo_thumb", registrationAddProfilePicActivity.profileImageEncoded, registrationAddProfilePicActivity.currentScreen, DBHelper.getUserObject().getMarital_status(), "", "", "", DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid()));
            intent.putExtra("fromBecomeCandiPage", this.activity.fromBecomeCandidate);
            intent.putExtra("pageType", this.activity.pageType);
            this.activity.startService(intent);
            SessionPrefs.setAgreementAccepted(false);
            // Routing happens at once, without waiting for the service's upload.
            this.activity.routeByUserRole();
        }
    }
}
