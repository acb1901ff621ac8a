/*
 * ButterKnife view binder for RestoreActivity. On bind it looks up each of the six views by id and
 * assigns it to the matching field. On unbind it sets the same fields back to null.
 */
package com.valmelor.matrimony.core.restore;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class RestoreActivity$$ViewBinder<T extends RestoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout. The quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    // castView converts the found view to the field's declared type, so the layout view must be of
    // a type that fits the field.
    target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.continueBtn, "field 'continueBtn'");
    target.continueBtn = finder.castView(view, R.id.continueBtn, "field 'continueBtn'");
    view = finder.findRequiredView(source, R.id.outerPB, "field 'outerPB'");
    target.outerPB = finder.castView(view, R.id.outerPB, "field 'outerPB'");
    view = finder.findRequiredView(source, R.id.addProfileIV, "field 'addProfileIV'");
    target.addProfileIV = finder.castView(view, R.id.addProfileIV, "field 'addProfileIV'");
    view = finder.findRequiredView(source, R.id.profileNameTV, "field 'profileNameTV'");
    target.profileNameTV = finder.castView(view, R.id.profileNameTV, "field 'profileNameTV'");
    view = finder.findRequiredView(source, R.id.ageTV, "field 'ageTV'");
    target.ageTV = finder.castView(view, R.id.ageTV, "field 'ageTV'");
  }

  /**
   * Nulling the fields stops the activity from holding its views after teardown; the fields must
   * be bound again before use.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.continueBtn = null;
    target.outerPB = null;
    target.addProfileIV = null;
    target.profileNameTV = null;
    target.ageTV = null;
  }
}
