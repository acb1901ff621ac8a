/*
 * Fills the five view fields of a FullScreenImageActivity from the given source. bind looks up
 * each id with findRequiredView, which fails when the id is absent, then casts the view to the
 * field's type and stores it. The quoted text names the field in any failure message. unbind sets
 * the same five fields back to null, so the target no longer holds the views.
 */
package com.valmelor.matrimony.core.explore.explore_photo_gallery;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class FullScreenImageActivity$$ViewBinder<T extends FullScreenImageActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imagePager, "field 'imagePager'");
    target.imagePager = finder.castView(view, R.id.imagePager, "field 'imagePager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tool_bar_centre_text, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tool_bar_centre_text, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tool_bar_profile_details, "field 'mDetails'");
    target.mDetails = finder.castView(view, R.id.tool_bar_profile_details, "field 'mDetails'");
  }

  @Override public void unbind(T target) {
    target.imagePager = null;
    target.indicator = null;
    target.toolbar = null;
    target.mTitle = null;
    target.mDetails = null;
  }
}
