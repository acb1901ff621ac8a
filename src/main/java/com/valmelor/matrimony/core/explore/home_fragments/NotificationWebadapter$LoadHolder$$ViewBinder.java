/*
 * Connects the load-more row's progress bar to the LoadHolder.progressBar field by resource id,
 * and clears that field on unbind.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class NotificationWebadapter$LoadHolder$$ViewBinder<T extends NotificationWebadapter.LoadHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails if the row layout lacks progressBar; castView then types the view to the field.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
  }
}
