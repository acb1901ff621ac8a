/*
 * Handles taps on the grid built by showAlbums by loading the tapped item's high-resolution link
 * with Picasso into a new ProfilePhotoTarget.
 */
package com.valmelor.matrimony.core.fb;

import android.view.View;
import android.widget.AdapterView;

import com.squareup.picasso.Picasso;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
  final FacebookGalleryActivity activity;

  AlbumItemClickListener(FacebookGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The target is kept on the activity because Picasso holds targets only weakly.
    activity.photoTarget = new ProfilePhotoTarget(this);
    Picasso.with(activity).load(activity.photoItems.get(position).getHighResolutionLink()).into(activity.photoTarget);
  }
}
