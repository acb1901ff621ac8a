/*
 * Connects three views of a NotificationWebFragment to its inflated layout. bind looks each id up
 * through the finder as a required view and casts it to the field's type, and unbind sets the same
 * three fields back to null.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class NotificationWebFragment$$ViewBinder<T extends NotificationWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.progressLoader = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_loader, "field 'progressLoader'"), R.id.progress_loader, "field 'progressLoader'");
    target.noDataTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.noDataTV, "field 'noDataTV'"), R.id.noDataTV, "field 'noDataTV'");
    target.noAlertRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.noAlertRl, "field 'noAlertRl'"), R.id.noAlertRl, "field 'noAlertRl'");
  }

  /**
   * Must mirror bind, so every field that bind sets is cleared here.
   */
  @Override
  public void unbind(final T target) {
    target.progressLoader = null;
    target.noDataTV = null;
    target.noAlertRl = null;
  }
}
