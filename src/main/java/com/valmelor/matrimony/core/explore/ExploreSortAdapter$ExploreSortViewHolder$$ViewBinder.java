/*
 * ButterKnife binder that looks up the three status views of an
 * ExploreSortAdapter$ExploreSortViewHolder by id, casts them into its fields and clears them again
 * on unbind.
 */
package com.valmelor.matrimony.core.explore;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ExploreSortAdapter$ExploreSortViewHolder$$ViewBinder<T extends ExploreSortAdapter$ExploreSortViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no view with that id, so each id must exist in the
    // row layout.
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
