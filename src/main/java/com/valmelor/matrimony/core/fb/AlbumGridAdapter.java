/*
 * Supplies the tiles of the gallery GridView from a list of FbAlbumObject, inflating
 * fb_grid_single_row for each row and loading its pictureLink with Picasso. The list is held by
 * reference, so a screen that builds a new list must also build a new adapter, as
 * FacebookGalleryActivity.showAlbums does. getItemId always returns 0, so callers identify items
 * by position rather than by id.
 */
package com.valmelor.matrimony.core.fb;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AlbumGridAdapter extends BaseAdapter {
  List<FbAlbumObject> items = new ArrayList<>();

  Activity activity;

  /**
   * The list passed here replaces the initial empty one and must not be null, because getCount and
   * getView read it directly.
   */
  public AlbumGridAdapter(Activity activity, List<FbAlbumObject> items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context
        .LAYOUT_INFLATER_SERVICE);

    FbAlbumObject obj = items.get(position);
    // A new row is inflated only when there is no convertView to reuse; the image is requested
    // for every row. A tile without a picture link shows the placeholder.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.fb_grid_single_row, null);
    }
    ImageView picIV = (ImageView) convertView.findViewById(R.id.profileIV);

    if (obj.getPictureLink() != null) {
      RequestCreator r = Picasso.with(activity).load(obj.getPictureLink());
      r.error(R.drawable.gallery_placeholder);
      r.into(picIV);
    } else {
      // Cancelling any pending load for this recycled ImageView stops an earlier row's image from
      // arriving after the placeholder has been set.
      Picasso.with(activity).cancelRequest(picIV);
      picIV.setImageResource(R.drawable.gallery_placeholder);
    }

    return convertView;
  }
}
