/*
 * Fills a height row holder from views found by id under source, the image view first, then the
 * text view and the container; unbind nulls all three fields so the holder no longer references
 * them.
 */
package com.valmelor.matrimony.core.explore.profile_details.basic_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class HeightAdapter$HeightViewHolder$$ViewBinder<T extends HeightAdapter$HeightViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming the field when the id is absent, so the
    // row layout needs every one of these ids.
    view = finder.findRequiredView(source, R.id.statusIV, "field 'statusIV'");
    target.statusIV = finder.castView(view, R.id.statusIV, "field 'statusIV'");
    view = finder.findRequiredView(source, R.id.statusTV, "field 'statusTV'");
    target.statusTV = finder.castView(view, R.id.statusTV, "field 'statusTV'");
    view = finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'");
    target.baseRL = finder.castView(view, R.id.baseRL, "field 'baseRL'");
  }

  @Override
  public void unbind(T target) {
    target.statusIV = null;
    target.statusTV = null;
    target.baseRL = null;
  }
}
