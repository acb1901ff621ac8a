/*
 * Copies nine views from a layout into the matching fields of a DynamicRatingPopupActivity, and
 * clears them again. bind looks up each view by id in source, casts it to the field's type and
 * assigns it. unbind sets every one of those fields back to null.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class DynamicRatingPopupActivity$$ViewBinder<T extends DynamicRatingPopupActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at once with the quoted field description when an id is missing, so
   * every one of these ids must exist in the bound layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTV, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.titleTV, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.bodyTextTV, "field 'bodyTextTV'");
    target.bodyTextTV = finder.castView(view, R.id.bodyTextTV, "field 'bodyTextTV'");
    view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
    target.cancelBtn = finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
    view = finder.findRequiredView(source, R.id.okBT, "field 'okBT'");
    target.okBT = finder.castView(view, R.id.okBT, "field 'okBT'");
    view = finder.findRequiredView(source, R.id.buttonLL, "field 'buttonLL'");
    target.buttonLL = finder.castView(view, R.id.buttonLL, "field 'buttonLL'");
    view = finder.findRequiredView(source, R.id.okBT1, "field 'okBT1'");
    target.okBT1 = finder.castView(view, R.id.okBT1, "field 'okBT1'");
    view = finder.findRequiredView(source, R.id.closeBT, "field 'closeBT'");
    target.closeBT = finder.castView(view, R.id.closeBT, "field 'closeBT'");
    view = finder.findRequiredView(source, R.id.ratingRl, "field 'ratingRl'");
    target.ratingRl = finder.castView(view, R.id.ratingRl, "field 'ratingRl'");
    view = finder.findRequiredView(source, R.id.okBT2, "field 'okBT2'");
    target.okBT2 = finder.castView(view, R.id.okBT2, "field 'okBT2'");
  }

  /**
   * Nulls each field that bind set, so the views are no longer held through the target after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.titleTV = null;
    target.bodyTextTV = null;
    target.cancelBtn = null;
    target.okBT = null;
    target.buttonLL = null;
    target.okBT1 = null;
    target.closeBT = null;
    target.ratingRl = null;
    target.okBT2 = null;
  }
}
