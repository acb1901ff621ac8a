/*
 * Fills a MatchSearchViewHolder's three view fields from a layout and clears them again on unbind.
 * castTV is looked up under R.id.stateTV and baseRL under R.id.baseLayoutRL, so each description
 * string names the field, not the id.
 */
package com.valmelor.matrimony.core.explore.tab_fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class MatchSearchAdapter$MatchSearchViewHolder$$ViewBinder<T extends MatchSearchAdapter.MatchSearchViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stateTV, "field 'castTV'");
    target.castTV = finder.castView(view, R.id.stateTV, "field 'castTV'");
    view = finder.findRequiredView(source, R.id.baseLayoutRL, "field 'baseRL'");
    target.baseRL = finder.castView(view, R.id.baseLayoutRL, "field 'baseRL'");
    view = finder.findRequiredView(source, R.id.selectedIV, "field 'imgSelected'");
    target.imgSelected = finder.castView(view, R.id.selectedIV, "field 'imgSelected'");
  }

  @Override
  public void unbind(T target) {
    target.castTV = null;
    target.baseRL = null;
    target.imgSelected = null;
  }
}
