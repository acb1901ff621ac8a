/*
 * Fills FoundMatchFragment's confirm button and two text views from the given source. Each lookup
 * uses findRequiredView, which fails when an id is absent. unbind sets the three fields back to
 * null.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class FoundMatchFragment$$ViewBinder<T extends FoundMatchFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.confirmBT, "field 'confirmBT'");
    target.confirmBT = finder.castView(view, R.id.confirmBT, "field 'confirmBT'");
    view = finder.findRequiredView(source, R.id.matchTV, "field 'matchTV'");
    target.matchTV = finder.castView(view, R.id.matchTV, "field 'matchTV'");
    view = finder.findRequiredView(source, R.id.foundTV, "field 'foundTV'");
    target.foundTV = finder.castView(view, R.id.foundTV, "field 'foundTV'");
  }

  @Override public void unbind(T target) {
    target.confirmBT = null;
    target.matchTV = null;
    target.foundTV = null;
  }
}
