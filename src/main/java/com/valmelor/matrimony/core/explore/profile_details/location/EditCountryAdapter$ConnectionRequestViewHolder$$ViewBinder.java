/*
 * Connects a country row holder to its views: bind finds statusTV, statusIV and baseRL by id under
 * source and casts each into the same-named field, and unbind sets those three fields back to
 * null.
 */
package com.valmelor.matrimony.core.explore.profile_details.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class EditCountryAdapter$ConnectionRequestViewHolder$$ViewBinder<T extends EditCountryAdapter$ConnectionRequestViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming this field if the id is missing from the row
    // layout, so all three ids must exist there.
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
