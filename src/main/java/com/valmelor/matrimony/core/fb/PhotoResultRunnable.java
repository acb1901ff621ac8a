/*
 * Acts on the presenter's verdict for an uploaded photo on the UI thread. It first dismisses the
 * loading dialog and clears photoPath, then switches on the photo status. Status 1 is treated as
 * approved, several codes show a matching message, 2 and 6 do nothing, and any other code shows a
 * generic message. A null photo stops after the first two steps.
 */
package com.valmelor.matrimony.core.fb;

import android.app.Activity;
import android.content.Intent;

import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;
import com.valmelor.matrimony.core.profile_pic.RegistrationAddProfilePicActivity;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

class PhotoResultRunnable implements Runnable {
  final FacebookGalleryActivity activity;
  final PhotoObject photo;

  PhotoResultRunnable(FacebookGalleryActivity activity, PhotoObject photo) {
    this.activity = activity;
    this.photo = photo;
  }

  @Override
  public void run() {

    activity.hideProgress();
    activity.photoPath = "";

    if (photo != null) {
      switch (photo.getPhotoStatus()) {
        case 1:
          // In fb_verify mode the path goes to SessionPrefs, and RegistrationAddProfilePicActivity
          // opens with the saved file name, the encoded image and the image id as a string, so id
          // 42 becomes "42". photo_path is sent empty because photoPath was cleared at the start
          // of run.
          if (activity.source.equalsIgnoreCase("fb_verify")) {
            String path = photo.getPhotoPath();
            int imageId = photo.getImageId();
            String photoStr = String.valueOf(imageId);
            SessionPrefs.setPhotoPath(path);

            Intent i = new Intent(activity, RegistrationAddProfilePicActivity.class);
            i.putExtra("image_pic", activity.encodedImage);
            i.putExtra("image_path", activity.savedImageName);
            i.putExtra("imageId", photoStr);
            i.putExtra("page_type", "profile");
            i.putExtra("isProfile", "1");
            i.putExtra("photo_path", activity.photoPath);
            activity.startActivity(i);
            activity.finish();
          } else {
            String path = photo.getPhotoPath();
            int imageId = photo.getImageId();
            String photoStr = String.valueOf(imageId);
            int faces = photo.getFaces();
            String facesStr = String.valueOf(faces);
            String gender = photo.getGender();
            String thumbnailPath = photo.getThumbPath();

            // Outside fb_verify mode, the approval toast is posted and RESULT_OK, with no data,
            // goes back to the starting screen before this one finishes.
            activity.runOnUiThread(new ApprovedToastRunnable(this));

            activity.setResult(Activity.RESULT_OK);

            activity.finish();
          }
          break;
        case 2:
          break;
        case 3:
          CommonUtils.showMessageOnUi(activity,
              " Unable to detect face in photo");
          break;
        case 4:
          CommonUtils.showMessageOnUi(activity,
              " Looks like you've uploaded the wrong photo");
          break;
        case 5:
          CommonUtils.showMessageOnUi(activity,
              " Sorry, adult images are not allowed");
          break;
        case 6:
          break;
        case 7:
          CommonUtils.showMessageOnUi(activity,
              " Please avoid group photos");
          break;
        case 9:
          CommonUtils.showMessageOnUi(activity,
              " Sorry, image does not match with gender");
          break;
        case 10:
          CommonUtils.showMessageOnUi(activity,
              " Please upload a valid jpeg/png file");
          break;
        // Reached for status 8 and for any status outside 1 to 10, such as 0 or 11.
        default:
          CommonUtils.showMessageOnUi(activity,
              "Please upload  valid photo");
          break;
      }
    }
  }
}
