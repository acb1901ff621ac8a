/*
 * Copies the three views of a connection-request row into the holder's fields and clears them
 * again. bind looks each id up in source and casts it to the field's type, and the quoted field
 * names appear only in the error raised when a view is missing or of the wrong type.
 */
package com.valmelor.matrimony.core.marital;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class MaritalAdapter$ConnectionRequestViewHolder$$ViewBinder<T extends MaritalAdapter$ConnectionRequestViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.statusTV = finder.castView((View) finder.findRequiredView(source, R.id.statusTV, "field 'statusTV'"), R.id.statusTV, "field 'statusTV'");
    target.statusIV = finder.castView((View) finder.findRequiredView(source, R.id.statusIV, "field 'statusIV'"), R.id.statusIV, "field 'statusIV'");
    target.baseRL = finder.castView((View) finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'"), R.id.baseRL, "field 'baseRL'");
  }

  @Override public void unbind(T target) {
    target.statusTV = null;
    target.statusIV = null;
    target.baseRL = null;
  }
}
