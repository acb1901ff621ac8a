/*
 * Copies three views from a bound layout into an EditStateAdapter$ConnectionRequestViewHolder and
 * clears them again. bind looks up each id through the finder, casts the view to the field's type
 * and assigns it. unbind sets the same three fields back to null, so the holder no longer
 * references those views.
 */
package com.valmelor.matrimony.core.explore.profile_details.location;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class EditStateAdapter$ConnectionRequestViewHolder$$ViewBinder<T extends EditStateAdapter$ConnectionRequestViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted field text is
    // what it reports.
    view = finder.findRequiredView(source, R.id.statusTV, "field 'statusTV'");
    target.statusTV = finder.castView(view, R.id.statusTV, "field 'statusTV'");
    view = finder.findRequiredView(source, R.id.statusIV, "field 'statusIV'");
    target.statusIV = finder.castView(view, R.id.statusIV, "field 'statusIV'");
    view = finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'");
    target.baseRL = finder.castView(view, R.id.baseRL, "field 'baseRL'");
  }

  @Override
  public void unbind(T target) {
    target.statusTV = null;
    target.statusIV = null;
    target.baseRL = null;
  }
}
