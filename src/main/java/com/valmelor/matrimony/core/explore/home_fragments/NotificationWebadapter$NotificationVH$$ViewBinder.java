/*
 * Connects the six views of a notification row to the NotificationVH fields by resource id, and
 * releases them on unbind. bind looks up each view in the source and casts it to the type of its
 * field. unbind nulls the same six fields, so the holder stops referencing the views.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class NotificationWebadapter$NotificationVH$$ViewBinder<T extends NotificationWebadapter.NotificationVH> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the row layout, and the quoted string names
   * the field in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notificationTV, "field 'notificationTV'");
    target.notificationTV = finder.castView(view, R.id.notificationTV, "field 'notificationTV'");
    view = finder.findRequiredView(source, R.id.notificationIV, "field 'notificationIV'");
    target.notificationIV = finder.castView(view, R.id.notificationIV, "field 'notificationIV'");
    view = finder.findRequiredView(source, R.id.timeTV, "field 'timeTV'");
    target.timeTV = finder.castView(view, R.id.timeTV, "field 'timeTV'");
    view = finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'");
    target.baseRL = finder.castView(view, R.id.baseRL, "field 'baseRL'");
    view = finder.findRequiredView(source, R.id.moreOptionIV, "field 'moreOptionIV'");
    target.moreOptionIV = finder.castView(view, R.id.moreOptionIV, "field 'moreOptionIV'");
    view = finder.findRequiredView(source, R.id.newTV, "field 'newTV'");
    target.newTV = finder.castView(view, R.id.newTV, "field 'newTV'");
  }

  /**
   * Nulls exactly the fields that bind set, so adding a view binding also means adding a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.notificationTV = null;
    target.notificationIV = null;
    target.timeTV = null;
    target.baseRL = null;
    target.moreOptionIV = null;
    target.newTV = null;
  }
}
