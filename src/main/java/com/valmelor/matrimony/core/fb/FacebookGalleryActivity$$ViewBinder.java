/*
 * When ButterKnife.bind runs in onCreate, binds the layout's tool_bar and galleryGV views to
 * FacebookGalleryActivity's toolbar and galleryGV fields; unbind clears both fields.
 */
package com.valmelor.matrimony.core.fb;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class FacebookGalleryActivity$$ViewBinder<T extends FacebookGalleryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout, and
    // the quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.galleryGV, "field 'galleryGV'");
    target.galleryGV = (GridView) finder.castView(view, R.id.galleryGV, "field 'galleryGV'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.galleryGV = null;
  }
}
