/*
 * Handles taps on the grid built in onCreate from the albums extra. In gallery mode it loads the
 * tapped tile's high-resolution image into a new GalleryPhotoTarget for the face check and upload.
 * In any other mode it opens AddProfileCropActivity with that link under image_link, and this
 * screen stays open.
 */
package com.valmelor.matrimony.core.fb;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.squareup.picasso.Picasso;
import com.valmelor.matrimony.core.profile_pic.AddProfileCropActivity;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
  final FacebookGalleryActivity activity;

  GalleryItemClickListener(FacebookGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (activity.source.equalsIgnoreCase("gallery")) {
      activity.photoTarget = new GalleryPhotoTarget(this);
      Picasso.with(activity).load(activity.photoItems.get(position).getHighResolutionLink()).into(activity.photoTarget);
    } else {
      Intent i = new Intent(activity, AddProfileCropActivity.class);
      i.putExtra("image_link", activity.photoItems.get(position).getHighResolutionLink());
      activity.startActivity(i);
    }
  }
}
